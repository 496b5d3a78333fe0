/*
 * Passes a finished verification code from the sheet back to whoever opened it, through
 * submittedCode.
 */
package verification

import androidx.lifecycle.MutableLiveData
import app.common.ScopedViewModel

/**
 * Holds the code entered on the verification sheet; whoever opened the sheet observes
 * submittedCode to go on with it.
 */
class VerificationViewModel : ScopedViewModel() {

    val submittedCode: MutableLiveData<String> = MutableLiveData()

    /**
     * Called once all six digits are in; posts the code so it also works off the main thread.
     */
    fun doLogicAfterSubmit(code: String) {
        // postValue delivers later on the main thread, and only the latest of several quick posts
        // reaches observers.
        submittedCode.postValue(code)
    }
}
