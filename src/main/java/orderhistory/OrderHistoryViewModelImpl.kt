/*
 * Concrete order history view model that passes its four repositories straight to
 * OrderHistoryFragmentViewModel and adds nothing.
 */
package orderhistory

import analytics.AnalyticsRepository
import exchange.ExchangeRepository
import app.order.OrderService
import app.market.MarketRepository as SocketRepository
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragmentViewModel

/**
 * The socketRepository parameter is typed through the import alias, so it is actually a
 * MarketRepository.
 */
class OrderHistoryViewModelImpl(orderRepository: OrderService,
                                socketRepository: SocketRepository, exchangeRepository: ExchangeRepository, analyticsRepository: AnalyticsRepository)
    : OrderHistoryFragmentViewModel(orderRepository, socketRepository, exchangeRepository, analyticsRepository)
