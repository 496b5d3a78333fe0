/*
 * Builds a cold flow from one rolling-price result: nothing runs until the flow is collected, and
 * each collection then emits at most one value, which is a new success or error wrapper carrying
 * the same data, message and code.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import com.milarex.exchange.data.model.RollingPrice
import kotlinx.coroutines.flow.flow
import resource.Resource
import app.markets.MarketViewModel as SearchCoinInAllMarketsFragmentViewModel

fun SearchCoinInAllMarketsFragmentViewModel.allRollingPricesFlatMapLatest(value: Resource<HashMap<String, RollingPrice>?>) =
    flow {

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
            // For loading the flow completes empty, so a collector receives no value at all rather
            // than a loading marker.
            Resource.Loading -> {
                // Loading emits nothing
            }
        }
    }
