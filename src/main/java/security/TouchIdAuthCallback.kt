/*
 * Handles biometric prompt results for the Touch ID switch in SecurityFragment, resetting the
 * switch and reporting a message on error or failure, and saving the requested setting on success.
 */
package security

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.ui.profile.security.SecurityFragment
import kotlinx.coroutines.launch

class TouchIdAuthCallback(private val fragment: SecurityFragment,
                          private val enabled: Boolean) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // On error the switch is flipped from whatever it shows now, not set to a fixed value.
        fragment.binding.tvTouchId.setSwitchChecked(!fragment.binding.tvTouchId.isSwitchChecked())
        fragment.report(fragment.getString(R.string.message_touch_id_canceled), 3)
    }

    override fun onAuthenticationFailed() {
        fragment.binding.tvTouchId.setSwitchChecked(enabled)
        fragment.report(fragment.getString(R.string.message_touch_id_failed), 1)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.viewModel
        // Saving runs in viewModelScope, so it is tied to the view model rather than the
        // fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.securityRepository.setTouchIdIsEnable(enabled)
        }
    }
}
