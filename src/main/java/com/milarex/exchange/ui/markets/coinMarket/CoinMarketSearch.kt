/*
 * Filters the loaded symbols by a case-insensitive substring match on the symbol, off the main
 * thread, and publishes the matches to rollingSymbolsLiveData.
 */
package com.milarex.exchange.ui.markets.coinMarket

import com.milarex.exchange.data.model.SymbolsItem
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.withContext
import app.market3.CoinMarketFragmentViewModel
import kotlinx.coroutines.Dispatchers

internal suspend fun CoinMarketFragmentViewModel.searchCoin(symbol: String) {
    withContext(Dispatchers.Default) {
        val filterList = ArrayList<SymbolsItem>()
        symbolsLiveData.value?.forEach {
            if (it.symbol.uppercase(Locale.US).contains(symbol.uppercase(Locale.US))) {
                filterList.add(it)
            }
        }
        // postValue is needed because this runs on a Default worker; if symbolsLiveData holds
        // null, an empty list is posted.
        rollingSymbolsLiveData.postValue(filterList)
    }
}
