/*
 * Re-subscribes the fragment's shared user observer; the fragment's view must exist when invoked.
 */
package com.milarex.exchange.ui.profile.accountSetting

class NavigateToActiveGoogleAuthenticatorCallback2(val fragment: AccountSettingFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.user.observe(fragment.viewLifecycleOwner, fragment.userInfoObserver)
    }
}
