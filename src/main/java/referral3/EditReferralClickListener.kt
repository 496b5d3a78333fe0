/*
 * Click handler for the edit referral sheet. The view type chosen at construction decides whether
 * a click closes the sheet or saves the note. A save sends the referral's id and note to the
 * repository and reports the result through a ResultObserver bound to the fragment.
 */
package referral3

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.ui.referral.editReferral.EditReferralBottomSheetDialogFragment
import app.observers.ResultObserver

class EditReferralClickListener(
    private val fragment: EditReferralBottomSheetDialogFragment,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(viewType) {
            // A view type of 0 dismisses the sheet; every other value saves.
            0 -> fragment.dismiss()
            else -> {
                // Blank input is sent as a null note rather than an empty string.
                val note = if (!TextUtils.isEmpty(
                        fragment.binding.etNote.text
                    ) && fragment.binding.etNote.text.toString().isNotEmpty()
                ) {
                    fragment.binding.etNote.text.toString()
                } else {
                    null
                }
                // Goes straight to the repository and ties the observer to the view lifecycle, so
                // it stops when the view is destroyed. Each click adds a new observer.
                fragment.viewModel.referralRepository
                    .editReferral(fragment.referralInfo.id, note)
                    .asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                    .observe(fragment.viewLifecycleOwner, ResultObserver(fragment))
            }
        }
    }
}
