/*
 * Exposes three watchlist operations as cold flows of Resource states: adding a symbol, listing
 * favourite coins and removing a symbol. Every operation emits Loading, runs its request inside
 * the remote module's safeApiCall, and forwards only a Success or Error result, so any other
 * result leaves Loading as the last value. Add and delete send a JSON body with a single "symbol"
 * property and carry Void data on success. Requests run on the IO dispatcher via flowOn, and each
 * new collection repeats the request.
 */
package com.milarex.exchange.data.repositories.watchlist

import com.milarex.exchange.data.model.Coin
import com.milarex.exchange.data.remote.watchList.addSymbolToWatchlist
import com.milarex.exchange.data.remote.watchList.deleteSymbolFromFavorites
import com.milarex.exchange.data.remote.watchList.getFavoriteCoins
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.storage.PreferenceStore
import resource.Resource
import app.watchlist.WatchListRepository
import market3.CoinApi

class WatchListRepositoryImp(
    sharedPrefHelper: PreferenceStore,
    private val watchListApiHelper: WatchListRepository
) : BaseRepository(watchListApiHelper), CoinApi {

    override fun addSymbolToWatchlist(symbol: String): Flow<Resource<Void>> {
        return flow {
            emit(Resource.Loading.LOADING)
            val response = watchListApiHelper.remoteModule.safeApiCall {
                // For symbol "BTCUSDT" the body is {"symbol":"BTCUSDT"}, and a new JsonObject is
                // built on each collection.
                watchListApiHelper.addSymbolToWatchlist(JsonObject().apply {
                    addProperty("symbol", symbol)
                })
            }
            when (response) {
                is Resource.Success -> {
                    emit(Resource.Success(response.data))
                }

                is Resource.Error -> {
                    emit(Resource.Error(response.code, response.message))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun getFavoriteCoins(): Flow<Resource<List<Coin>>> {
        return flow {
            emit(Resource.Loading.LOADING)
            val response = watchListApiHelper.remoteModule.safeApiCall {
                watchListApiHelper.getFavoriteCoins()
            }
            // The returned list is passed on without filtering or mapping.
            when (response) {
                is Resource.Success -> {
                    emit(Resource.Success(response.data))
                }

                is Resource.Error -> {
                    emit(Resource.Error(response.code, response.message))
                }

                else -> {}
            }


        }.flowOn(Dispatchers.IO)
    }

    override fun deleteSymbolFromFavorites(symbol: String): Flow<Resource<Void>> {
        return flow {
            emit(Resource.Loading.LOADING)
            val response = watchListApiHelper.remoteModule.safeApiCall {
                // Uses the same one-property body shape as addSymbolToWatchlist.
                watchListApiHelper.deleteSymbolFromFavorites(JsonObject().apply {
                    addProperty("symbol", symbol)
                })
            }
            when (response) {
                is Resource.Success -> {
                    emit(Resource.Success(response.data))
                }

                is Resource.Error -> {
                    emit(Resource.Error(response.code, response.message))
                }

                else -> {}
            }


        }.flowOn(Dispatchers.IO)
    }

    /**
     * A StateFlow always holds a value, so this one starts at Loading until a new value is
     * assigned. Its element type is List<Any>, not List<Coin>.
     */
    val coinsState = MutableStateFlow<Resource<List<Any>>>(
        Resource.Loading.LOADING
    )

}
