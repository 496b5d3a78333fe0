package app.wallets

import app.ui.showBottomSheet
import bravavex.BravaVexWalletInterface
import com.milarex.exchange.ui.wallets.BravaVexConfirmationAction
import com.milarex.exchange.ui.wallets.BravaVexConvertAction
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert.BravaVexConvertFragment

/**
 * The buttons of the Wallets screen's BravaVex panel: convert opens the convert sheet (the panel
 * reloads when it closes), refresh reloads the BravaVex balance, and deposit and withdraw run the
 * screen's own deposit and withdraw buttons.
 */
class NetworkSelectionHandler(private val fragment: WalletsFragment) : BravaVexWalletInterface {

    override fun onConvertClick() {
        BravaVexConvertFragment().apply {
            userInfo = fragment.bravaVexUserInfo
            onDismissListener = BravaVexConvertAction(fragment)
        }.showBottomSheet(fragment.childFragmentManager)
    }

    override fun onTransferClick() = BravaVexConfirmationAction(fragment).invoke()

    override fun onConvertAllClick() = onConvertClick()

    override fun onDepositClick() = WalletsClickHandler(fragment, 4).onClick(null)

    override fun onWithdrawClick() = WalletsClickHandler(fragment, 5).onClick(null)
}
