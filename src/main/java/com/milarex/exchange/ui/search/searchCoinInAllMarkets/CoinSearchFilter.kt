/*
 * Filters the cached rolling prices by a case-insensitive substring match on their keys and
 * publishes the matches as search results.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import com.milarex.exchange.data.model.RollingPrice
import java.util.Locale
import app.markets.MarketViewModel as SearchCoinInAllMarketsFragmentViewModel

suspend fun SearchCoinInAllMarketsFragmentViewModel.searchCoinBySymbol(query: String) {
    val filteredList: HashMap<String, RollingPrice> = HashMap()
    val searchQuery = query
    rollingPricesLive.value?.let {
        it.forEach { rollingPrice ->
            if (rollingPrice.key.uppercase(Locale.US).contains(searchQuery.uppercase(Locale.US))) {
                filteredList[rollingPrice.key] = rollingPrice.value
            }
        }
    }
    searchResultsLive.value = filteredList

}
