/*
 * Runs a lock screen that asks for biometric authentication each time the activity resumes.
 * onCreate applies the stored theme and then wires the logout, face and fingerprint buttons to one
 * click listener type with indices 0, 1 and 2. showBiometricPrompt checks whether weak biometrics
 * can be used, and only then starts a prompt whose result goes to a separate callback holding this
 * activity.
 */
package com.milarex.exchange.ui.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.databinding.ActivityLockBinding
import app.common.Reporter
import app.lock2.BiometricCallback
import app.lock2.LockClickListener
import kotlin.reflect.KClass

class LockActivity : BaseViewModelActivity<ActivityLockBinding, LockActivityViewModel>() {

    companion object {
        const val initialState = 0
    }

    private val viewCache20 = mutableMapOf<Int, View>()

    fun showBiometricPrompt() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricManager.from(this)
        // Only BIOMETRIC_SUCCESS leads to a prompt. Three known failure statuses are only reported
        // by name, and any other status falls through with no action.
        when (biometricPrompt.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {

                // Only BIOMETRIC_WEAK is allowed, with no device credential fallback, so the
                // prompt needs its negative button text.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(resources.getString(R.string.enter))
                    .setSubtitle(resources.getString(R.string.select_login_type))
                    .setDescription(resources.getString(R.string.enter_with_touch_id))
                    .setNegativeButtonText(resources.getString(R.string.cancel))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                    .build()
                val prompt = BiometricPrompt(this,
                    executor,  BiometricCallback(this))
                prompt.authenticate(promptInfo)

            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                // No biometric features available on this device.
                report("BIOMETRIC_ERROR_NO_HARDWARE")
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                // Biometric features are currently unavailable.
                report("BIOMETRIC_ERROR_HW_UNAVAILABLE")
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // The user hasn't associated any biometric credentials with their account.
                report("BIOMETRIC_ERROR_NONE_ENROLLED")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored theme mode is assigned before super.onCreate, so it is already in place when
        // the base class's onCreate runs.
        themeMode = viewModel.settingRepository.getThemeMode()
        super.onCreate(savedInstanceState)
        binding.btnLogout.setOnClickListener(LockClickListener(this, 0))
        binding.imgFaceDetection.setOnClickListener(LockClickListener(this, 1))
        binding.imgFingerprint.setOnClickListener(LockClickListener(this, 2))

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background or another screen shows
        // the prompt again.
        showBiometricPrompt()
    }

    override val viewModelClass: KClass<LockActivityViewModel> = LockActivityViewModel::class
    override val bindingInflater: (LayoutInflater) -> ActivityLockBinding = { ActivityLockBinding.inflate(it)}
}
