/*
 * Routes each panel button to the Wallets fragment: deposit and withdraw reuse
 * WalletsClickHandler, transfer runs a confirmation action, and both convert buttons share
 * openConvert.
 */
package app.wallets

import app.ui.showBottomSheet
import bravavex.BravaVexWalletInterface
import com.milarex.exchange.ui.wallets.BravaVexConfirmationAction
import com.milarex.exchange.ui.wallets.BravaVexConvertAction
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert.BravaVexConvertFragment

/**
 * The buttons of the Wallets screen's BravaVex panel: convert opens the convert sheet (the panel
 * reloads when it closes), convert all opens it with the whole balance to pay, refresh reloads
 * the BravaVex balance, and deposit and withdraw run the screen's own deposit and withdraw buttons.
 */
class NetworkSelectionHandler(private val fragment: WalletsFragment) : BravaVexWalletInterface {

    override fun onConvertClick() = openConvert(false)

    override fun onTransferClick() = BravaVexConfirmationAction(fragment).invoke()

    override fun onConvertAllClick() = openConvert(true)

    /**
     * No view is passed, and a new handler is built for each tap.
     */
    override fun onDepositClick() = WalletsClickHandler(fragment, 4).onClick(null)

    override fun onWithdrawClick() = WalletsClickHandler(fragment, 5).onClick(null)

    /** The convert sheet; for "Convert all" it pays the whole balance of the side being sold. */
    private fun openConvert(all: Boolean) {
        // A new sheet is made each time. userInfo, convertAll and the dismiss listener are all set
        // before showBottomSheet, and userInfo is read from the fragment at tap time.
        BravaVexConvertFragment().apply {
            userInfo = fragment.bravaVexUserInfo
            convertAll = all
            onDismissListener = BravaVexConvertAction(fragment)
        }.showBottomSheet(fragment.childFragmentManager)
    }
}
