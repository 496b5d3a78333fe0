/*
 * Fetches one page of trade history as a cold Flow. Each collection emits Loading, calls the API
 * through safeApiCall, then emits either the error code and message or the returned list sorted
 * newest first. The flow body runs on Dispatchers.IO.
 */
package com.milarex.exchange.data.repositories.trade

import com.milarex.exchange.data.model.OrderStatus
import com.milarex.exchange.data.model.TradeHistory
import com.milarex.exchange.data.remote.trade.getTradesHistory
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resource.Resource
import trade.TradeApiHelper
import trade.history.TradeHistoryService

class TradeRepositoryImp(val tradeApiHelper: TradeApiHelper) : BaseRepository(tradeApiHelper), TradeHistoryService {

    override fun getTradeHistory(
        fromTimestamp: String?,
        toTimestamp: String?,
        orderType: String?,
        operation: String?,
        status: OrderStatus?,
        page: Int
    ): Flow<Resource<List<TradeHistory>?>> =
        flow {
            // Emitted before the request so collectors can show progress while they wait.
            emit(Resource.Loading)

            when (val response = tradeApiHelper.networkCaller.safeApiCall { tradeApiHelper.getTradesHistory(fromTimestamp, toTimestamp, orderType, operation, page) }) {
                is Resource.Error -> emit(Resource.Error(response.code, response.message))
                is Resource.Success -> emit(Resource.Success(response.data?.sortedWith(TradeHistoryComparator())))
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
}
