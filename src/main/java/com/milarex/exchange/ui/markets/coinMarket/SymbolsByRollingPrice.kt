/*
 * Turns a symbols Resource into a flow that emits one Resource. On success, only public symbols
 * are kept and each gets its rollingPrice from the entries for the given market; the list is then
 * stored in the view model and emitted. Loading and Error pass through unchanged.
 */
package com.milarex.exchange.ui.markets.coinMarket

import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import app.market3.CoinMarketFragmentViewModel

/**
 * Attaches the rolling price of the given market to each public symbol and publishes the result.
 */
fun symbolsByRollingPrice(
    resource: Resource<List<SymbolsItem>>,
    rollingPrice: HashMap<String, RollingPrice>,
    market: String,
    viewModel: CoinMarketFragmentViewModel
): Flow<Resource<List<SymbolsItem>?>> {
    return flow {
        when (resource) {
            is Resource.Success -> {
                val symbols = resource.data
                if (symbols !== null) {
                    val filtered = symbols.filter {
                        it.isPublic
                    }
                    // The market filter checks the RollingPrice's own symbol, while the match
                    // below uses the map key; for example, market "USDT" keeps "BTCUSDT".
                    val filteredRolling = rollingPrice.toList().filter {
                        it.second.symbol.endsWith(market)
                    }.toMutableList()
                    filtered.forEach { item ->
                        val current = filteredRolling.firstOrNull {
                            it.first == item.symbol
                        }
                        // A symbol with no match gets null, which clears any earlier price on that
                        // same item object.
                        item.rollingPrice = current?.second
                    }
                    // Setting value directly requires this flow to be collected on the main
                    // thread.
                    viewModel.symbolsLiveData.value = filtered.toList()
                    emit(Resource.Success(filtered.toList()))
                } else {
                    // Null data emits an empty success and leaves symbolsLiveData untouched.
                    val empty = ArrayList<SymbolsItem>()
                    emit(Resource.Success(empty))
                }
            }

            is Resource.Loading -> {
                emit(Resource.Loading.LOADING)
            }

            is Resource.Error -> {
                emit(Resource.Error(resource.message, resource.code))
            }
        }
    }
}
