/*
 * Merges a symbols result and a rolling-prices result into one rolling-prices result. When both
 * succeed, each price gets the symbol item whose symbol equals its key, or null if none matches;
 * the map is cached in rollingPricesLive and returned as a success. Otherwise a symbols error wins
 * over a rolling-prices error, and any other mix, such as symbols loading with prices succeeding,
 * yields loading.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import resource.Resource
import app.markets.MarketViewModel as SearchCoinInAllMarketsFragmentViewModel

/**
 * Combining the info of all rolling prices and symbols and set symbol info on every single coin item
 */
suspend fun SearchCoinInAllMarketsFragmentViewModel.combineRollingPrices(symbolResponse: Resource<List<SymbolsItem>?>,
                                                                         rollingPriceResponse: Resource<HashMap<String, RollingPrice>?>
): Resource<HashMap<String, RollingPrice>?> {
    when {
        symbolResponse is Resource.Success && rollingPriceResponse is Resource.Success -> {
            // With null symbol data, prices keep whatever symbolItem they already had.
            if (symbolResponse.data != null) {
                rollingPriceResponse.data?.forEach {
                    val rollingPrice = it.value
                    // A linear search for each price, so the cost grows with prices times symbols;
                    // if symbol names repeat, the first match wins.
                    val mSymbol =
                        symbolResponse.data?.find { symbolsItem ->
                            symbolsItem.symbol == it.key
                        }
                    rollingPrice.symbolItem = mSymbol
                }
            }
            /**
             * save the value in liveData
             */
            rollingPriceResponse.data?.let {
                rollingPricesLive.value = it
            }
            return Resource.Success(rollingPriceResponse.data)
        }

        symbolResponse is Resource.Error -> {
            return Resource.Error(symbolResponse.message, symbolResponse.code)
        }

        rollingPriceResponse is Resource.Error -> {
            return Resource.Error(rollingPriceResponse.message, rollingPriceResponse.code)
        }
        else -> {
            //loading
            return Resource.Loading
        }
    }
}
