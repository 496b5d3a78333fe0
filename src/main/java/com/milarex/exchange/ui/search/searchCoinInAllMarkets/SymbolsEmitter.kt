/*
 * Re-emits a symbols result into the current collector, copying success data and passing loading
 * through, while any error is replaced by a fixed error with an empty message and code 213.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import com.milarex.exchange.data.model.SymbolsItem
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

suspend fun FlowCollector<Resource<List<SymbolsItem>?>>.emitSymbols(symbolsResponse: Resource<List<SymbolsItem>?>) {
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
