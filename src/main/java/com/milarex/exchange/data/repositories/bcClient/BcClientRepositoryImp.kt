/*
 * Wraps remote wallet endpoints in cold flows that run on the IO dispatcher. Each flow emits
 * Loading first, runs its call through remoteModule.safeApiCall, then passes on the success data
 * or the error code and message. History, detail and withdrawal successes also push true into a
 * shared loadingState flow that observers collect separately. Asset and withdrawal requests build
 * JSON bodies, and the deposit count is reduced to a yes or no answer.
 */
package com.milarex.exchange.data.repositories.bcClient

import com.google.gson.JsonObject
import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.data.remote.bcClient.countOfDeposits
import com.milarex.exchange.data.remote.bcClient.getAssetWallet
import com.milarex.exchange.data.remote.bcClient.getWalletHistory
import com.milarex.exchange.data.remote.bcClient.getWalletHistoryByType
import com.milarex.exchange.data.remote.bcClient.getWalletHistoryDetail
import com.milarex.exchange.data.remote.bcClient.getWalletHistoryUnfiltered
import com.milarex.exchange.data.remote.bcClient.withdrawal
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import bcclient.BcClientRepository
import resource.Resource
import wallet.TransactionRepository
import java.util.Locale

/**
 * The same helper is given to BaseRepository and also supplies both the safeApiCall wrapper and
 * every endpoint used here.
 */
class BcClientRepositoryImp constructor(private val bcClientApiHelper: TransactionRepository) :
    BaseRepository(bcClientApiHelper), BcClientRepository {

    // Emits true after a successful history, detail or withdrawal request
    private val loadingState = MutableSharedFlow<Boolean>()
    /**
     * Hands out the mutable flow itself, so holders can emit into it as well as collect. It has no
     * replay, so a collector sees only values emitted after it subscribes.
     */
    override fun observeLoadingState(): MutableSharedFlow<Boolean> = loadingState

    override fun getWalletHistoryDetail(transactionId: Long): Flow<Resource<WalletHistory>> =
        flow {
            emit(Resource.Loading.LOADING)
            bcClientApiHelper.remoteModule.safeApiCall { bcClientApiHelper.getWalletHistoryDetail(transactionId) }.let {
                // A result that is neither Success nor Error ends the flow after Loading with
                // nothing more emitted.
                when (it) {
                    is Resource.Success -> {
                        emit(Resource.Success(it.data))
                        // The signal is sent only after the data has gone downstream. Without a
                        // buffer, this emit suspends until every current collector has taken the
                        // value, and it is dropped when nobody is collecting.
                        loadingState.emit(true)

                    }
                    is Resource.Error -> emit(Resource.Error(it.code,it.message))
                    else -> {}
                }
            }
        }.flowOn(Dispatchers.IO)

    override fun getAssetWallet(asset: String, network: String?): Flow<Resource<CoinWallet?>> = flow {
        emit(Resource.Loading.LOADING)
        val body = JsonObject()
        // Locale.US makes the uppercasing independent of the device locale. For example, a Turkish
        // locale would otherwise turn "i" into a dotted capital.
        body.addProperty("asset",asset.uppercase(Locale.US))
        // The network key is left out entirely when null, rather than sent as a JSON null.
        network?.let {
            body.addProperty("network",it)
        }
        bcClientApiHelper.remoteModule.safeApiCall { bcClientApiHelper.getAssetWallet(body) }.let {
            when (it) {
                is Resource.Success -> {
                    emit(Resource.Success(it.data))
                }
                is Resource.Error -> emit(Resource.Error(it.code,it.message))
                else -> {}
            }
        }
    }.flowOn(Dispatchers.IO)

    override fun getWalletHistory(
        type: TransactionType?,
        symbol: String?,
        perPage: Int,
        sort: String,
        userId: Long?,
        page: Int?
    ): Flow<Resource<MutableList<WalletHistory>>> =
        flow {
            emit(Resource.Loading.LOADING)
            // The type chooses the endpoint. DEPOSIT uses getWalletHistory and WITHDRAWAL uses
            // getWalletHistoryUnfiltered. Any other value, including null, uses
            // getWalletHistoryByType, which receives no userId.
            val call = bcClientApiHelper.remoteModule.safeApiCall { when (type){
                TransactionType.DEPOSIT -> { bcClientApiHelper.getWalletHistory(symbol, perPage, sort, page, userId)}
                TransactionType.WITHDRAWAL ->{ bcClientApiHelper.getWalletHistoryUnfiltered(symbol, perPage, sort, page, userId)}
                else ->{ bcClientApiHelper.getWalletHistoryByType(type, symbol, perPage, sort, page)}
            } }

            call.let {
                when (it) {
                    is Resource.Success -> {
                        emit(Resource.Success(it.data))
                        loadingState.emit(true)
                    }
                    is Resource.Error -> emit(Resource.Error(it.code, it.message))
                    else -> {}
                }
            }
        }.flowOn(Dispatchers.IO)

    override fun withdrawal(
        amount: Double,
        toAddress: String,
        asset: String,
        network: String,
        memo: String?,
        xAuthorization: String
    ): Flow<Resource<Any?>> = flow {
        emit(Resource.Loading.LOADING)
        val body = JsonObject()
        // The amount is stored as a JSON number, not a string.
        body.addProperty("amount",amount)
        body.addProperty("toAddress",toAddress)
        body.addProperty("asset",asset)
        body.addProperty("network",network)

        // Without a memo the key is omitted, so the body carries only the four required fields.
        if (memo != null)
            body.addProperty("memo",memo)

        // The authorization value travels as its own argument, separate from the JSON body.
        bcClientApiHelper.remoteModule.safeApiCall { bcClientApiHelper.withdrawal(xAuthorization, body) }.let {
            when (it) {
                is Resource.Success -> {
                    emit(Resource.Success(it.data))
                    loadingState.emit(true)

                }
                is Resource.Error -> emit(Resource.Error(it.code,it.message))
                else -> {}
            }
        }
    }.flowOn(Dispatchers.IO)

    override fun countOfDeposits(userId: Long): Flow<Resource<Boolean?>> = flow {
        emit(Resource.Loading.LOADING)
        bcClientApiHelper.remoteModule.safeApiCall { bcClientApiHelper.countOfDeposits(userId) }.let {
            when (it) {
                is Resource.Success -> {
                    val count = it.data
                    // The raw data is read as a Number. For example, a count of 3 gives true,
                    // while 0 or a null body gives false.
                    if (count != null && (count as Number).toInt() > 0) {
                        emit(Resource.Success(true))
                    } else {
                        emit(Resource.Success(false))
                    }
                }
                is Resource.Error -> emit(Resource.Error(it.code,it.message))
                else -> {}
            }
        }
    }.flowOn(Dispatchers.IO)
}
