/*
 * Passes the chosen portfolio to the dialog's onCoinSelected callback, if one is set, then
 * dismisses the dialog; the position is ignored.
 */
package com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios

import com.milarex.exchange.data.model.Portfolio
import listener.ClickListener

class SelectCoinPortfolioClickListener(
    private val dialog: SelectCoinFromWalletPortfolios
) : ClickListener<Portfolio> {

    override fun onItemClick(item: Portfolio, position: Int) {
        dialog.onCoinSelected?.invoke(item)
        dialog.dismiss()

    }
}
