/*
 * Wraps two wallet API calls as cold Kotlin flows of Resource states. Each method emits Loading,
 * runs its request through the remote module's safeApiCall, and then re-emits the outcome as a
 * fresh Success or Error. Any other result adds nothing, so Loading stays the last value.
 * Collecting a flow again repeats the request, and flowOn runs the request on the IO dispatcher
 * while the collector keeps its own context.
 */
package com.milarex.exchange.data.repositories.wallet

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.PortfolioHistory
import com.milarex.exchange.data.remote.wallet.getPortfoliosHistory
import com.milarex.exchange.data.remote.wallet.getWalletAddresses
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resource.Resource
import wallet.WalletRepository

class WalletRepositoryImp(private val walletApiHelper: app.wallet3.WalletRepository) :
    BaseRepository(walletApiHelper), WalletRepository {

    override fun getWalletAddresses(): Flow<Resource<List<CoinWallet>>> {
        // Nothing is requested until the flow is collected, and each collector triggers its own
        // call.
        return flow {
            emit(Resource.Loading.LOADING)
            val response =
                walletApiHelper.remoteModule.safeApiCall {
                    walletApiHelper.getWalletAddresses()
                }
            when (response) {
                is Resource.Success -> {
                    emit(Resource.Success(response.data))
                }

                is Resource.Error -> {
                    // The code and message are copied from the failed result, so the caller gets
                    // the same error details.
                    emit(Resource.Error(response.code, response.message))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun getPortfoliosHistory(
        from: String, to: String, bucketWidth: String, symbol: String?, fillGap: Boolean?
    ): Flow<Resource<List<PortfolioHistory>>> {
        return flow {
            emit(Resource.Loading.LOADING)
            val response =
                walletApiHelper.remoteModule.safeApiCall {
                    // The nullable symbol and fillGap are passed through as given, null included,
                    // with no defaults applied here.
                    walletApiHelper.getPortfoliosHistory(
                        from, to, bucketWidth, symbol, fillGap
                    )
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
}
