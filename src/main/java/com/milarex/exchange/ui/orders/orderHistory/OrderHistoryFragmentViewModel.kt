/*
 * Builds the order-history data for a screen by combining a paged order query with the exchange
 * overview, attaching each order's symbol details from that overview and exposing the merged
 * Resource as LiveData. The overview from the latest fully successful combination is cached in a
 * field, which SubscribeOrdersMap and SubscribeOrdersCollector read while decorating orders that
 * arrive on another stream. Orders passing through that collector before getOrderHistories has
 * produced a success keep their symbol info as it was.
 */
package com.milarex.exchange.ui.orders.orderHistory

import analytics.AnalyticsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.OrderStatus
import app.common.ScopedViewModel
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.market.MarketRepository
import app.order.OrderService
import resource.Resource

open class OrderHistoryFragmentViewModel(val orderRepository: OrderService, val socketRepository: MarketRepository, private val exchangeRepository: ExchangeRepository, private val analyticsRepository: AnalyticsRepository) : ScopedViewModel() {

    /**
     * Null until getOrderHistories sees both sources succeed, and each later success replaces it
     * with the newest overview.
     */
    private var exchangeOverview: ExchangeOverview? = null

    /**
     * The live order stream that the screen subscribes to. Its LiveData stops collecting once the
     * screen removes its observer, so stop() has nothing more to release.
     */
    val orderUpdates = OrderUpdates()

    inner class OrderUpdates {
        fun stop() = Unit
    }

    open fun getOrderHistories(
            fromTimestamp: String,
            toTimestamp: String,
            symbol: String?,
            side: String?,
            status: OrderStatus?,
            orderBy: String?,
            orderType: String?,
            page: Int
    ): LiveData<Resource<List<OrderHistory>>> {
        val orderHistoryLiveData = orderRepository.getOrderHistory(fromTimestamp, toTimestamp, symbol, side, status, orderBy, orderType, page)
        val overviewLiveData = exchangeRepository.getOverviewFlow()

        // combine emits only after both flows have produced a value, then again on every emission
        // of either. Branch order matters because a Loading on either side wins over an Error. For
        // example, an orders Error paired with an overview Loading yields Loading. With no Loading
        // present, an orders Error is reported before an overview Error.
        return combine(orderHistoryLiveData, overviewLiveData) { orders: Resource<List<OrderHistory>>, overview: Resource<ExchangeOverview> ->
            if (orders is Resource.Success && overview is Resource.Success) {
                exchangeOverview = overview.data
                val orderHistoryList = orders.data
                val listSymbolInfo = exchangeOverview?.symbols
                // Attach the matching symbol info from the overview to each order
                orderHistoryList?.let { list ->
                    listSymbolInfo?.let { listSymbolInfo ->
                        list.forEach {
                            // The order objects are changed in place. An order whose symbol is
                            // absent from the overview gets null, and if a symbol appears more
                            // than once, the first match is used.
                            it.symbolInfo = listSymbolInfo.firstOrNull { symbolsItem ->
                                symbolsItem.symbol == it.symbol
                            }
                        }
                    }
                }
                Resource.Success(orderHistoryList)
            } else if (orders is Resource.Loading || overview is Resource.Loading) {
                Resource.Loading
            } else if (orders is Resource.Error) {
                Resource.Error(orders.message, data = orders.data)
            } else if (overview is Resource.Error) {
                Resource.Error(overview.message, data = overview.data)
            } else {
                // Reached when neither side is Loading or Error but the two are not both Success,
                // so the result stays Loading.
                Resource.Loading
            }
        }.asLiveData(viewModelScope.coroutineContext)
    }

    fun getOrder(orderId: Long) = orderRepository.cancelOrder(orderId).asLiveData(viewModelScope.coroutineContext)


    /**
     * Wraps an order flow so that each order it emits passes through SubscribeOrdersCollector
     * before reaching the downstream collector. Nothing runs until collect is called.
     */
    inner class SubscribeOrdersMap(private val upstream: Flow<OrderHistory>, private val model: OrderHistoryFragmentViewModel) : Flow<OrderHistory> {
        override suspend fun collect(collector: FlowCollector<OrderHistory>) {
            upstream.collect(SubscribeOrdersCollector(collector, this.model))
        }
    }

    inner class SubscribeOrdersCollector(private val downstream: FlowCollector<OrderHistory>, private val model: OrderHistoryFragmentViewModel) : FlowCollector<OrderHistory> {
        override suspend fun emit(value: OrderHistory) {
            // Orders of type 3 take their symbol info from the last known overview
            if (value.type == 3) {
                model.exchangeOverview?.also {
                    // Unlike the paged path, which takes the first matching symbol, this takes the
                    // last match. With no match, symbolInfo becomes null, while a null cached
                    // overview leaves it untouched.
                    value.symbolInfo = it.symbols.lastOrNull { symbol -> symbol.symbol == value.symbol }
                }
            }
            downstream.emit(value)
        }

    }
}
