/*
 * Sends order requests to OrderService, and each one goes through remoteModule.safeApiCall.
 * Cancelling chooses between a bulk endpoint and a JSON body holding one id. Creating an order
 * forwards a JsonObject built by the caller, and the history call maps optional filters onto
 * getOrders.
 */
package com.milarex.exchange.data.remote.order

import app.order2.OrderApiHelper
import app.order2.OrderService
import resource.Resource
import app.ui.toJsonRequestBody
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.milarex.exchange.data.model.OrderStatus
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class OrderApiHelperImp(
    private val orderApi: OrderService,
    private val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule), OrderApiHelper {
    // Cancels every open order when allOrders is true, otherwise only the given order.
    override suspend fun cancelOrder(orderId: Long?, allOrders: Boolean?): Resource<Void> {
        val json = JsonObject()
        // Because of the comparison to true, a null allOrders takes the single-order branch, the
        // same as false.
        if (allOrders == true) {
            json.addProperty("allOrders", allOrders)
            return remoteModule.safeApiCall { orderApi.cancelAllOrders() }
        } else {
            // For orderId 42 this builds the body {"orderIds":[42]}, with the single id wrapped in
            // a one-element array.
            val array = JsonArray()
            array.add(orderId)
            json.add("orderIds", array)
            return remoteModule.safeApiCall { orderApi.cancelOrder(json.toJsonRequestBody()) }
        }

    }

    /**
     * The caller's JsonObject is sent as it is, and no fields are added or checked here.
     */
    override suspend fun addOrder(json: JsonObject) =
        remoteModule.safeApiCall { orderApi.createOrder(json.toJsonRequestBody()) }

    override suspend fun getOrderHistory(
        fromTimestamp: String?,
        endOfDay: String?,
        orderType: String?,
        side: String?,
        orderStatus: OrderStatus?,
        baseAsset: String?,
        quoteAsset: String?,
        page: Int,
    ) = remoteModule.safeApiCall {
        // orderStatus is converted with toArray, and every query is sent with ordering "-id"
        // whatever the arguments.
        orderApi.getOrders(
            endOfDay = endOfDay.toString(),
            fromTimestamp = fromTimestamp,
            orderType = orderType,
            side = side,
            status = orderStatus?.toArray(),
            page = page,
            baseAsset = baseAsset,
            quoteAsset = quoteAsset,
            ordering = "-id"
        )
    }


}
