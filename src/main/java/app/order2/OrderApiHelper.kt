/*
 * Declares suspending order operations whose results come wrapped in Resource: cancelling, placing
 * an order from a raw JSON object, and paging through filtered order history.
 */
package app.order2

import com.google.gson.JsonObject
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.OrderStatus
import resource.Resource

interface OrderApiHelper {

    /**
     * Both parameters have defaults, so callers may omit them entirely.
     */
    suspend fun cancelOrder(orderId: Long? = null, useLocalCache: Boolean? = false): Resource<Void>

    suspend fun addOrder(json: JsonObject): Resource<Void>

    suspend fun getOrderHistory(
        fromTimestamp: String?,
        endOfDay: String?,
        orderType: String?,
        side: String?,
        orderStatus: OrderStatus?,
        baseAsset: String?,
        quoteAsset: String?,
        page: Int,
    ): Resource<List<OrderHistory>>
}
