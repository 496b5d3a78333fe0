/*
 * Reuses the tabbed MarketsFragment list as a search result view. It hides the toolbar and
 * backgrounds, shows the divider and turns refresh into a no-op. Coin taps go to onItemSelected,
 * and searchCoin pushes a query into the CoinMarketFragment on the selected tab.
 */
package com.milarex.exchange.ui.search.marketSearch

import android.os.Bundle
import android.view.View
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.markets.MarketsFragment
import app.markets.MarketPagerAdapter
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import app.ui.makeVisible
import com.milarex.exchange.ui.markets.coinMarket.searchCoin
import kotlinx.coroutines.launch

class MarketSearchFragment : MarketsFragment() {

    companion object {
        fun newInstance(): MarketSearchFragment = MarketSearchFragment().apply {
            arguments = Bundle()
        }

    }

    /**
     * If this is null, taps are ignored.
     */
    var onItemSelected: ((SymbolsItem) -> Unit)? = null


    override fun onCoinItemClicked(item: SymbolsItem) {
        onItemSelected?.invoke(item)
    }

    /**
     * Left empty, so refresh calls from the base class have no effect here.
     */
    override fun refreshMarkets() {
        //DO NOTHING
    }

    fun searchCoin(symbol: String?) {
        val pagerAdapter= (binding.viewPager.adapter as MarketPagerAdapter)

        // The page is looked up by "f" plus the selected tab index, for example "f1" for the
        // second tab.
        val currentFragment = pagerAdapter.fragmentManager.findFragmentByTag("f${selectedTabPosition}")

        // Pages that are not a CoinMarketFragment are skipped. A null query is sent as "".
        if (currentFragment is CoinMarketFragment){
            currentFragment.viewModel.launch { currentFragment.viewModel.searchCoin(symbol ?: "") }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.marketsToolbar.root.visibility = View.GONE
        binding.topLayout.background = null
        binding.tabLayout.background = null
        binding.marketsVDivider.makeVisible()
    }
}
