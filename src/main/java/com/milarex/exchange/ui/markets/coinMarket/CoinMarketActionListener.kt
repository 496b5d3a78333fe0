/*
 * Answers the two buttons of a market action dialog for one symbol. Confirm opens trading for that
 * symbol through MainActivity, and cancel either adds it to the watch list for a remembered user
 * or slides a login screen into the parent fragment.
 */
package com.milarex.exchange.ui.markets.coinMarket

import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.marketActionDialog.MarketActionDialog
import com.milarex.exchange.ui.trade.TradeFragment
import app.ui.addFragmentWithSlide

class CoinMarketActionListener(
    private val fragment: CoinMarketFragment,
    private val item: SymbolsItem
) :
    MarketActionDialog.ActionListener {
    override fun onConfirm() {
        (fragment.activity as? MainActivity)?.let {
            it.navigateToTradeFragment(item.symbol, null, false)
        }
    }

    override fun onCancel() {
        if (fragment.viewModel.userRepository.isRemembered()) {
            // The empty observer ignores the result and only keeps the returned LiveData observed
            // while the fragment's view lives.
            fragment.viewModel.addToWatchList(item.symbol)
                .observe(fragment.viewLifecycleOwner) {
                }

        } else {
            fragment.requireParentFragment().addFragmentWithSlide(LoginFragment.newInstance {})
        }
    }
}
