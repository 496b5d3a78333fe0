/*
 * Builds the favorites list by combining three flows: the user's watch list, rolling prices and
 * the exchange overview's symbol catalogue. Watch list entries are reduced to symbol strings and
 * paired with a price. A symbol without a price gets an empty placeholder. The pairs are then
 * matched against the overview symbols, giving SymbolsItem objects in watch-list order. Each stage
 * emits Loading until both of its inputs succeed, or the first Error once neither input is
 * loading. The final list is also written to symbolsLiveData before it is exposed as LiveData.
 */
package com.milarex.exchange.ui.markets.favoriteList

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.market3.CoinMarketFragmentViewModel as MarketViewModel
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import resource.Resource
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import market2.MarketRepository
import app.market.MarketRepository as MarketRepository2
import market3.CoinApi

class FavoritesFragmentViewModel(
    val marketRepository: MarketRepository,
    socketRepository: MarketRepository2,
    watchListRepository: CoinApi,
    userRepository: UserRepository,
    exchangeRepository: ExchangeRepository
) :
    MarketViewModel(socketRepository, watchListRepository, userRepository, exchangeRepository) {

    fun getFavoriteCoins(): LiveData<Resource<List<SymbolsItem>>> {
        val mappedWatchList: Flow<Resource<List<String>>> =
            watchListRepository.getFavoriteCoins().flatMapLatest { a ->
                flow {
                    // Because Loading emits nothing, the downstream combine keeps its last value
                    // for this input or waits for the first one.
                    when (a) {
                        is Resource.Loading -> {
                            // loading states are not forwarded
                        }
                        is Resource.Success -> {
                            val x = mutableListOf<String>()
                            // A Success with null data emits nothing; coins with symbols [A, B]
                            // emit Success([A, B]).
                            a.data?.let { coins ->
                                coins.forEach { item ->
                                    x.add(item.symbol)
                                }
                                emit(Resource.Success(x))
                            }
                        }
                        is Resource.Error -> {
                            emit(Resource.Error(a.message, a.code))
                        }
                    }
                }
            }

        val rollingPrices = marketRepository.getRollingPrices("milarex")

        val combined = combine(
            mappedWatchList,
            rollingPrices
        ) { a, b ->
            if (a is Resource.Success && b is Resource.Success) {
                // The !! holds because this flow only emits Success with the non-null list built
                // above.
                val a2 = a.data!!.toList()
                val b2 = b.data?.toList()
                val list = mutableListOf<Pair<String, RollingPrice?>>()
                a2.forEach { symbol ->
                    val priceItem = b2?.find { it.first == symbol }

                    if (priceItem != null) {
                        list.add(priceItem)
                    } else {
                        // Symbols without a price still pass through, so the next stage does not
                        // drop them: a watch list [A, B] with a price only for A gives [(A,
                        // priceA), (B, RollingPrice(B))].
                        list.add(Pair(symbol, RollingPrice(symbol)))
                    }
                }
                return@combine Resource.Success(list)
            } else if (a !is Resource.Loading && b !is Resource.Loading) {
                if (a is Resource.Error) return@combine Resource.Error(a.message, a.code)
                if (b is Resource.Error) return@combine Resource.Error(b.message, b.code)
            }

            Resource.Loading
        }

        val exchangeOverview = exchangeRepository.getExchangeOverview("milarex")

        val symbols = combine(combined, exchangeOverview) { a, b ->
            if (a is Resource.Success && b is Resource.Success) {
                val watchList = a.data
                val symbolsList = b.data?.symbols
                val list = mutableListOf<SymbolsItem>()
                symbolsList?.let { symbols ->
                    watchList?.forEach { rollingPrice ->
                        val priceItem = symbols.find { it.symbol == rollingPrice.first }
                        if (priceItem != null) {
                            list.add(priceItem)
                        }
                    }
                }
                val finalList = list.toList()
                // Setting value is allowed only on the main thread; this runs within the
                // viewModelScope context passed to asLiveData.
                symbolsLiveData.value = finalList
                return@combine Resource.Success(finalList)
            } else if (a !is Resource.Loading && b !is Resource.Loading) {
                if (a is Resource.Error) return@combine Resource.Error(a.message, a.code)
                if (b is Resource.Error) return@combine Resource.Error(b.message, b.code)
            }
            Resource.Loading
        }.asLiveData(viewModelScope.coroutineContext)


        return symbols
    }

}
