/*
 * Callbacks for the panel's five buttons; NetworkSelectionHandler implements them.
 */
package bravavex

/**
 * The BravaVex panel's action buttons.
 */
interface BravaVexWalletInterface {
    fun onConvertClick()
    fun onTransferClick()
    fun onConvertAllClick()
    fun onDepositClick()
    fun onWithdrawClick()
}
