/*
 * Backs the professional trade screen: it exposes its repositories and wraps their flows as
 * LiveData on the view model's scope. Order book reads pass through MarketOrderFlow before
 * conversion. Order placing and the confirm-before-order setting go to the order service.
 */
package app.trade

import analytics.AnalyticsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.order.OrderService
import app.portfolio.PortfolioRepository
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.MilarexMarketOrder
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderType
import com.milarex.exchange.ui.trade.profetional.MarketOrderFlow
import exchange.ExchangeRepository
import market2.MarketRepository
import resource.Resource
import kotlin.coroutines.CoroutineContext
import app.market.MarketRepository as SocketRepository

/**
 * View model of the professional trade screen: the symbol, its price and order book (REST, then
 * socket), the pair's balances, and order placing. The confirm-before-order choice is the order
 * repository's showConfirmationAgainForOrder.
 */
class PreferencesStore(
    val marketRepository: MarketRepository,
    val socketRepository: SocketRepository,
    val exchangeRepository: ExchangeRepository,
    val portfoliosRepository: PortfolioRepository,
    val orderRepository: OrderService,
    val userRepository: UserRepository,
    val analytics: AnalyticsRepository
) : ScopedViewModel() {

    /**
     * Every LiveData here is built with this context, which belongs to viewModelScope and so ends
     * when the view model is cleared.
     */
    val dispatcher: CoroutineContext get() = viewModelScope.coroutineContext

    /**
     * settings, preferences and orderSplitter are aliases that all return this same view model, so
     * callers using any of these names reach one object.
     */
    val settings: PreferencesStore get() = this
    val preferences: PreferencesStore get() = this
    val orderSplitter: PreferencesStore get() = this

    fun isConfirmOrderEnabled(): Boolean = orderRepository.showConfirmationAgainForOrder

    /**
     * Writes straight through to the order service and keeps no copy here, so
     * isConfirmOrderEnabled reads back the same property.
     */
    fun setShowTradeConfirmation(show: Boolean) {
        orderRepository.showConfirmationAgainForOrder = show
    }

    /**
     * Delegates splitting the order book to the market repository and returns its result
     * unchanged.
     */
    fun splitOrders(bidsAsks: BidsAsks) = marketRepository.splitMarketOrders(bidsAsks)

    /**
     * Each call creates a new LiveData, and its flow is collected only while that LiveData has an
     * active observer.
     */
    fun getMarketOrder(symbol: String): LiveData<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>> =
        MarketOrderFlow(marketRepository.getMarketOrders(symbol, "25")).asLiveData(dispatcher)

    /**
     * ocoPrice defaults to null. Each call returns a new LiveData, and the order flow is collected
     * only once that LiveData is observed.
     */
    fun placeOrder(
        orderType: OrderType, symbol: String, side: OperationType, amount: Double,
        price: Double?, stopPrice: Double?, ocoPrice: Double? = null
    ) = orderRepository.addOrder(orderType, symbol, side, amount, price, stopPrice, ocoPrice).asLiveData(dispatcher)
}
