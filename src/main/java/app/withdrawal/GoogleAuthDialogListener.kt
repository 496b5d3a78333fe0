/*
 * Reacts to the confirmation bottom sheet that asks for Google Authenticator. Confirming replaces
 * the withdrawal screen, in its parent container, with the authenticator setup screen, and sets
 * that screen's onFinish to the withdrawal form's callback.
 */
package app.withdrawal

import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment
import app.ui.replaceFragmentWithSlide

class GoogleAuthDialogListener(val fragment: WithdrawalFragment) :
    MilarexConfirmationDialog.ConfirmationListener {
    override fun onConfirm() {
        val nextFragment = ActiveGoogleAuthenticatorFragment()
        nextFragment.onFinish = WithdrawalFragment.GoogleAuthenticatorCallback()
        fragment.replaceFragmentWithSlide(
            fragment = nextFragment,
            fragmentManager = fragment.parentFragmentManager
        )
    }

    /**
     * Cancel takes no action here.
     */
    override fun onCancel() {
    }
}
