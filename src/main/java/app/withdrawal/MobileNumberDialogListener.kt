/*
 * Reacts to the bottom sheet that asks for a mobile number. Confirming replaces the withdrawal
 * form, through its parent fragment manager, with the mobile number screen built by newInstance.
 */
package app.withdrawal

import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment
import app.ui.replaceFragmentWithSlide

class MobileNumberDialogListener(val fragment: WithdrawalFragment) :
    MilarexConfirmationDialog.ConfirmationListener {
    /**
     * Confirming opens the mobile number screen with MobileNumberCallback as its callback.
     */
    override fun onConfirm() {
        fragment.replaceFragmentWithSlide(
            fragment = ChangeMobileNumberFragment.newInstance(
                onTabSelected = WithdrawalFragment.MobileNumberCallback()
            ),
            fragmentManager = fragment.parentFragmentManager
        )
    }

    /**
     * Cancel does nothing here, so the form stays as it was.
     */
    override fun onCancel() {
    }
}
