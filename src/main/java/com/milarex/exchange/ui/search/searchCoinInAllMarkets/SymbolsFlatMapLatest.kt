/*
 * Wraps a symbols result in a cold flow that emits exactly one value when collected: success data
 * copied, loading passed through, and any error swapped for a fixed error with empty message and
 * code 213.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import com.milarex.exchange.data.model.SymbolsItem
import kotlinx.coroutines.flow.flow
import resource.Resource
import app.markets.MarketViewModel as SearchCoinInAllMarketsFragmentViewModel

fun SearchCoinInAllMarketsFragmentViewModel.symbolsFlatMapLatest(symbolsResponse: Resource<List<SymbolsItem>?>) = flow {
    when (symbolsResponse) {
        is Resource.Success -> {
            //emit data
            emit(
                Resource.Success(
                    symbolsResponse.data,
                )
            )
        }
        is Resource.Error -> {
            // The incoming error's own message and code are not forwarded.
            emit(
                Resource.Error(
                   "",
                   213
                )
            )
        }
        Resource.Loading -> emit(Resource.Loading)
    }
}
