/*
 * Opens a MarketActionDialog when a market row is tapped, passing the tapped SymbolsItem as the
 * "item" argument with a null "symbol". A CoinMarketActionListener bound to this fragment and item
 * receives the dialog's actions.
 */
package com.milarex.exchange.ui.markets.coinMarket

import listener.ClickListener
import android.os.Bundle
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.markets.marketActionDialog.MarketActionDialog

class CoinMarketItemClickListener(private val fragment: CoinMarketFragment) : ClickListener<SymbolsItem> {
    override fun onItemClick(item: SymbolsItem, position: Int) {
        val marketActionListener = CoinMarketActionListener(fragment, item)
        val bundle = Bundle()
        bundle.putSerializable("item", item)
        bundle.putString("symbol", null)
        val marketActionDialog = MarketActionDialog()
        marketActionDialog.arguments = bundle
        marketActionDialog.listener = marketActionListener
        // The fragment's child manager ties the dialog to this fragment's lifecycle, and the class
        // name serves as its tag.
        marketActionDialog.show(
            fragment.childFragmentManager,
            MarketActionDialog::class.java.name
        )
    }
}
