/*
 * Exposes order operations as cold flows that first emit a loading state and then the API helper's
 * success or error result, with the work moved to the IO dispatcher. addOrder turns order
 * parameters into a JSON body whose fields depend on the order type, and for OCO orders it nests a
 * stop-limit pair order. getOrderHistory extends a bare end date to the end of that day and
 * re-sorts the returned list with OrderHistoryTimeComparator. Two confirmation flags are stored in
 * shared preferences and default to true.
 */
package com.milarex.exchange.data.repositories.order

import com.google.gson.JsonObject
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.OrderStatus
import com.milarex.exchange.data.model.OrderType
import com.milarex.exchange.data.remote.order.OrderApiHelperImp
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.storage.PreferenceStore
import app.order.OrderService
import resource.Resource
import kotlinx.coroutines.Dispatchers

/**
 * The same API helper instance goes to the base repository and to the order calls below.
 */
open class OrderRepositoryImp(
    private val sharedPrefHelper: PreferenceStore,
    private val orderApiHelper: OrderApiHelperImp,
) : BaseRepository(orderApiHelper), OrderService {

    override fun addOrder(
        orderType: OrderType,
        symbol: String,
        operationType: OperationType,
        amount: Double,
        price: Double?,
        stopPrice: Double?,
        ocoPrice: Double?,
    ): Flow<Resource<Void>> {
        // The flow is cold, so each collection sends a new add-order request.
        return flow {
            emit(Resource.Loading.LOADING)
            val body = JsonObject()
            body.addProperty("orderType", orderType.toString())
            body.addProperty("side", operationType.toString())
            body.addProperty("amount", amount)
            body.addProperty("symbol", symbol)
            // Price is sent only for non-market orders and only when it is non-null; a MARKET
            // order ignores any price it is given.
            if (orderType != OrderType.MARKET && price != null)
                body.addProperty("price", price)
            // With Gson, a null stopPrice here is still written, as a JSON null value.
            if (orderType == OrderType.STOP_LIMIT) {
                body.addProperty("stopPrice", stopPrice)
            } else if (orderType == OrderType.OCO) {
                // For OCO, the outer price is the limit leg, and the nested pairOrder is a
                // STOP_LIMIT that uses ocoPrice as its price and shares stopPrice.
                val oco = JsonObject()
                oco.addProperty("orderType", OrderType.STOP_LIMIT.toString())
                oco.addProperty("price", ocoPrice)
                oco.addProperty("stopPrice", stopPrice)
                body.add("pairOrder", oco)
            }
            val result = orderApiHelper.addOrder(body)
            // If the helper returns neither Success nor Error, nothing follows the loading state.
            if (result is Resource.Success)
                emit(Resource.Success(result.data))
            else if (result is Resource.Error)
                emit(Resource.Error(result.code, result.message))
        }.flowOn(Dispatchers.IO)
    }


    override fun cancelOrder(orderId: Long): Flow<Resource<Void>> {
        return flow {
            emit(Resource.Loading.LOADING)
            val result = orderApiHelper.cancelOrder(orderId)
            if (result is Resource.Success)
                emit(Resource.Success(result.data))
            else if (result is Resource.Error)
                emit(Resource.Error(result.code, result.message))
        }.flowOn(Dispatchers.IO)
    }

    override fun getOrderHistory(
        fromTimestamp: String?,
        toTimestamp: String?,
        orderType: String?,
        side: String?,
        orderStatus: OrderStatus?,
        baseAsset: String?,
        quoteAsset: String?,
        page: Int
    ): Flow<Resource<List<OrderHistory>>> {
        return flow {
            emit(Resource.Loading.LOADING)
            // A bare end date is extended to the end of that day
            val newTo =
                if (toTimestamp == null || toTimestamp.endsWith("Z")) toTimestamp
                else "${toTimestamp}T23:59:59Z"
            // Only the end bound is adjusted; fromTimestamp, the filters and the page go to the
            // helper unchanged.
            val result =
                orderApiHelper.getOrderHistory(
                    fromTimestamp,
                    newTo,
                    orderType,
                    side,
                    orderStatus,
                    baseAsset,
                    quoteAsset,
                    page
                )
            if (result is Resource.Success) {
                // Null data is passed on as a success with no list. Otherwise sortedWith returns a
                // new list, newest first.
                if (result.data == null) emit(Resource.Success(result.data))
                else emit(Resource.Success(result.data.sortedWith(OrderHistoryTimeComparator())))
            } else if (result is Resource.Error)
                emit(Resource.Error(result.code, result.message))
        }.flowOn(Dispatchers.IO)
    }

    override fun cancelAllOrders(): Flow<Resource<Void>> {
        return flow {
            emit(Resource.Loading.LOADING)
            // Uses the same endpoint as cancelOrder with the all-orders flag and no order id.
            val result = orderApiHelper.cancelOrder(allOrders = true)
            if (result is Resource.Success)
                emit(Resource.Success(result.data))
            else if (result is Resource.Error)
                emit(Resource.Error(result.code, result.message))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * When the key has never been written, the getter returns true. apply() saves the change
     * without waiting for the disk write.
     */
    override var showConfirmationAgain: Boolean
        get() = sharedPrefHelper.prefs.getBoolean("updateShowConfirmationAgain", true)
        set(value) {
            sharedPrefHelper.prefs.edit().putBoolean("updateShowConfirmationAgain", value).apply()
        }

    /**
     * This flag works like showConfirmationAgain but uses its own preference key, so the two can
     * differ.
     */
    override var showConfirmationAgainForOrder: Boolean
        get() = sharedPrefHelper.prefs.getBoolean("updateShowConfirmationAgainForOrder", true)
        set(value) {
            sharedPrefHelper.prefs.edit().putBoolean("updateShowConfirmationAgainForOrder", value).apply()
        }
}
