/*
 * Routes taps on the account-setting screen's rows. One listener is created for each row, with its
 * kind. onClick reads the fragment's binding, account info and user at tap time. It then goes
 * back, opens the edit-profile screen with the fields to change, or slides in the mobile, password
 * or authenticator screen on the parent fragment manager.
 */
package app.settings

import android.view.View
import app.ui.hideFragmentKeyboard
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.data.model.EditAccountField
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.profile.accountSetting.AccountSettingFragment
import com.milarex.exchange.ui.profile.accountSetting.NavigateToActiveGoogleAuthenticatorCallback1
import com.milarex.exchange.ui.profile.accountSetting.NavigateToChangeMobileFragmentCallback
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.EldaVanFragment

/**
 * The account-setting rows: 0 back, 1 full name, 2 national code, 3 passport number, 4 mobile,
 * 5 password, 6 Google Authenticator.
 */
class SettingsClickListener(
    val fragment: AccountSettingFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.binding
        // accountInfo may be null, and the current values passed on are then null too.
        val accountInfo = fragment.accountInfo
        when (kind) {
            // The keyboard is hidden first, and back is sent only when the host activity is a
            // MainActivity.
            0 -> {
                fragment.hideFragmentKeyboard()
                (fragment.activity as? MainActivity)?.onBackPressed()
            }
            // The full name edits two fields, and both are labelled with the full-name row's key
            // text.
            1 -> fragment.navigateToEditProfileFragment(
                EditAccountField("firstName", binding.dericoinKeyValueViewFullName.binding.key.text.toString(), accountInfo?.firstName),
                EditAccountField("lastName", binding.dericoinKeyValueViewFullName.binding.key.text.toString(), accountInfo?.lastName)
            )
            // A single-field edit passes null as the second field.
            2 -> fragment.navigateToEditProfileFragment(
                EditAccountField("nationalCode", binding.dericoinKeyValueViewIdentityCode.binding.key.text.toString(), accountInfo?.nationalCode),
                null
            )
            3 -> fragment.navigateToEditProfileFragment(
                EditAccountField("passportNo", binding.dericoinKeyValueViewPassportNumber.binding.key.text.toString(), accountInfo?.passportNo),
                null
            )
            // userHadMobile is true only for a non-null, non-empty mobile number; a null user
            // counts as having no mobile.
            4 -> fragment.replaceFragmentWithSlide(
                ChangeMobileNumberFragment.newInstance(
                    userHadMobile = !fragment.user?.mobile.isNullOrEmpty(),
                    onTabSelected = NavigateToChangeMobileFragmentCallback(fragment)
                ),
                fragmentManager = fragment.parentFragmentManager
            )
            // Every slide navigation here uses the settings fragment's parent fragment manager.
            5 -> fragment.replaceFragmentWithSlide(
                ResetPasswordStepsFragment(),
                fragmentManager = fragment.parentFragmentManager
            )
            // A bound authenticator (status flag 16) is turned off; otherwise it is set up.
            else -> if (fragment.user?.hasStatusFlag16 == true) {
                // Any kind above 5 reaches this branch, not only 6. A null user counts as not
                // bound and opens set-up instead.
                fragment.replaceFragmentWithSlide(
                    EldaVanFragment(),
                    fragmentManager = fragment.parentFragmentManager
                )
            } else {
                fragment.replaceFragmentWithSlide(
                    ActiveGoogleAuthenticatorFragment().apply {
                        // onFinish is set before the fragment is shown, so the settings screen
                        // gets a callback when set-up ends.
                        onFinish = NavigateToActiveGoogleAuthenticatorCallback1(fragment)
                    },
                    fragmentManager = fragment.parentFragmentManager
                )
            }
        }
    }
}
