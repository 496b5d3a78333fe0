/*
 * Forwards a rolling-price result into the current flow collector, copying a success's data or an
 * error's message and code into a new Resource, and drops loading, so collectors only ever see
 * finished results.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import com.milarex.exchange.data.model.RollingPrice
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

suspend fun FlowCollector<Resource<HashMap<String, RollingPrice>?>>.emitAllRollingPrices(value: Resource<HashMap<String, RollingPrice>?>) {
    when (value) {

        is Resource.Success -> {
            //Emit data
            emit(
                Resource.Success(
                    value.data
                )
            )
        }
        is Resource.Error -> {
            //emit error
            emit(
                Resource.Error(
                    value.message, value.code
                )
            )
        }
        Resource.Loading -> {
            // Loading emits nothing
        }
    }
}
