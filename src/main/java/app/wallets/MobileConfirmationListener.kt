/*
 * Confirmation callbacks for the Wallets screen's dialog: confirming builds a fresh
 * SetMobileNumberAction for the fragment and runs it.
 */
package app.wallets

import com.milarex.exchange.ui.wallets.SetMobileNumberAction
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

/**
 * The user-level dialog on the Wallets screen: confirming goes on to set the mobile number.
 */
class MobileConfirmationListener(private val fragment: WalletsFragment) :
    MilarexConfirmationDialog.ConfirmationListener {
    override fun onConfirm() = SetMobileNumberAction(fragment).invoke()

    /**
     * Cancelling takes no action here.
     */
    override fun onCancel() = Unit
}
