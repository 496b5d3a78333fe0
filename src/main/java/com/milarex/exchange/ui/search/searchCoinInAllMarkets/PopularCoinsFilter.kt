/*
 * Narrows a rolling-price map to a fixed set of six pair keys, compared after uppercasing with
 * Locale.US, and publishes the result to popularCoinsLive.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import com.milarex.exchange.data.model.RollingPrice
import java.util.Locale
import app.markets.MarketViewModel as SearchCoinInAllMarketsFragmentViewModel

/**
 * Keeps only the popular coins of the given rolling prices and publishes them
 */
suspend fun SearchCoinInAllMarketsFragmentViewModel.popularCoinsFilter(hashMap: java.util.HashMap<String, RollingPrice>) {
    val popularCoins = setOf(
        "BTCUSDT",
        "ETHUSDT",
        "BNBUSDT",
        "XRPUSDT",
        "ETHBTC",
        "XRPBTC"
    )
    // filterKeys builds a new map, and keys missing from the input are simply absent from it, so
    // the result may hold fewer than six entries or none.
    val filteredMapOfAllRollingPrices =
        hashMap.filterKeys { it.uppercase(Locale.US) in popularCoins }
    popularCoinsLive.value = filteredMapOfAllRollingPrices as HashMap<String, RollingPrice>?
}
