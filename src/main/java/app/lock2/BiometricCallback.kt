/*
 * Handles biometric prompt results for the lock screen. Errors and failed matches are reported
 * through the activity. Success marks the password as confirmed, does not wait for that write, and
 * then leaves the lock screen with a fade.
 */
package app.lock2

import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.ui.lock.LockActivity
import com.milarex.exchange.ui.splash.SplashActivity
import kotlinx.coroutines.launch

class BiometricCallback(
    private val activity: LockActivity
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Whatever errorCode is, the same canceled message is reported at level 3.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        activity.report(activity.getString(R.string.message_touch_id_canceled), 3)
    }
    override fun onAuthenticationFailed() {
        activity.report(activity.getString(R.string.message_touch_id_failed), 1)
    }
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // mark the password as confirmed
        activity.viewModel.viewModelScope.launch { activity.viewModel.securityRepository.setPasswordConfirmed(true) }
        // As task root there is no screen beneath, so the splash screen is started and
        // finishAffinity clears the task.
        if (activity.isTaskRoot) {
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
            activity.finishAffinity()
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            activity.finish()
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
