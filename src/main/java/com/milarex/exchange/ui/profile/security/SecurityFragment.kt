/*
 * Drives the tvTouchId switch: onViewCreated sets its position from viewModel.securityRepository,
 * and a flip made by the user goes to handleBiometricToggle. That method asks BiometricManager
 * whether weak biometrics can be used. If so, it shows a BiometricPrompt and leaves the outcome to
 * TouchIdAuthCallback, which gets this fragment and the requested state. Otherwise it flips the
 * switch back and passes the reason to report.
 */
package com.milarex.exchange.ui.profile.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentSecurityBinding
import security.SecurityViewModel
import security.TouchIdAuthCallback

class SecurityFragment :
    BaseViewBindingViewModelFragment<FragmentSecurityBinding, SecurityViewModel>() {
    override val viewModelClass = SecurityViewModel::class
    override val bindingInflater = BindingInflater

    /**
     * Inflates the layout without attaching it, then adds the root to group only when addToParent
     * is true; in that case a null group makes the !! throw.
     */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSecurityBinding {
        override fun invoke(
            inflater: LayoutInflater,
            group: ViewGroup?, addToParent: Boolean
        ): FragmentSecurityBinding {
            val root = inflater.inflate(R.layout.fragment_security, group, false)
            if (addToParent) group!!.addView(root)
            return FragmentSecurityBinding.bind(root)
        }
    }

    override fun initListeners() {

        // The isPressed check stops setSwitchChecked calls made while the button is not pressed
        // from reaching handleBiometricToggle.
        binding.tvTouchId.setOnSwitchChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // User caused this change, probably touched it.
                if (isChecked) {
                    handleBiometricToggle(isChecked)
                } else {
                    handleBiometricToggle(isChecked)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        if (viewModel.securityRepository.isTouchIdEnabled()) {
            binding.tvTouchId.setSwitchChecked(true)
        } else {
            binding.tvTouchId.setSwitchChecked(false)
        }
    }

    private fun handleBiometricToggle(isChecked: Boolean) {
        // Create an executor for biometric prompts
        val executor = ContextCompat.getMainExecutor(requireContext())

        // Check biometry capability before prompting
        when (BiometricManager.from(requireContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // The negative button text is required: BiometricPrompt's builder throws when
                // device credential is not an allowed authenticator and no negative button is set,
                // as here with BIOMETRIC_WEAK alone.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle("ورود")
                    .setSubtitle("انتخاب نوع ورود")
                    .setDescription("ورود با حسگر اثر انگشت/تشخیص چهره")
                    .setNegativeButtonText("انصراف")
                    .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
                    )
                    .build()

                // Set up biometric prompt
                val biometricPrompt = BiometricPrompt(
                    this,
                    executor,
                    TouchIdAuthCallback(this, isChecked)
                )
                biometricPrompt.authenticate(promptInfo)

            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                // Undoes the user's flip by inverting the current state: a switch just turned on
                // reads true and is set back to false. canAuthenticate results with no branch here
                // leave the new position in place and report nothing.
                binding.tvTouchId.apply { setSwitchChecked(!isSwitchChecked()) }
                report("BIOMETRIC_ERROR_NO_HARDWARE")
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                binding.tvTouchId.apply { setSwitchChecked(!isSwitchChecked()) }
                report("BIOMETRIC_ERROR_HW_UNAVAILABLE")
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                binding.tvTouchId.apply { setSwitchChecked(!isSwitchChecked()) }
                report("BIOMETRIC_ERROR_NONE_ENROLLED")
            }
        }
    }
}
