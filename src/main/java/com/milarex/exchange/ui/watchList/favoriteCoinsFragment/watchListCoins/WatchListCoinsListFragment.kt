/*
 * Reuses CoinMarketFragment under the watch-list package; its one override only calls the parent.
 */
package com.milarex.exchange.ui.watchList.favoriteCoinsFragment.watchListCoins

import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment

class WatchListCoinsListFragment() : CoinMarketFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
