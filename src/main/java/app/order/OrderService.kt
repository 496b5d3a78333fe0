/*
 * Contract for placing, cancelling and listing orders, with each call returned as a Flow of
 * Resource states rather than a direct result. Order history takes nullable filter fields and
 * fetches one page at a time. Two mutable flags record whether a confirmation should be shown
 * again.
 */
package app.order

import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.OrderStatus
import com.milarex.exchange.data.model.OrderType
import resource.Resource
import kotlinx.coroutines.flow.Flow

interface OrderService {
    fun addOrder(
        orderType: OrderType, symbol: String, side: OperationType, amount: Double,
        price: Double?, stopPrice: Double?, limitPrice: Double?
    ): Flow<Resource<Void>>

    fun cancelOrder(orderId: Long): Flow<Resource<Void>>

    fun cancelAllOrders(): Flow<Resource<Void>>

    fun getOrderHistory(
        from: String?,
        to: String?,
        symbol: String?,
        type: String?,
        status: OrderStatus?,
        side: String?,
        orderType: String?,
        page: Int
    ): Flow<Resource<List<OrderHistory>>>

    var showConfirmationAgain: Boolean

    var showConfirmationAgainForOrder: Boolean
}
