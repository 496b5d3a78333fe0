package com.milarex.exchange.ui.trade.convert

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsRepository
import app.auth.UserRepository
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderType
import com.milarex.exchange.data.model.SymbolsItem
import app.common.ScopedViewModel
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.transform
import market.MarketRepository
import app.order.OrderService
import app.portfolio.PortfolioRepository
import resource.Resource
import socket.SocketRepository

class ConvertFragmentViewModel(
    private val marketRepository: MarketRepository,
    private val portfoliosRepository: PortfolioRepository,
    private val orderRepository: OrderService,
    private val userRepository: UserRepository,
    private val socketRepository: SocketRepository,
    private val exchangeRepository: ExchangeRepository,
    private val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {
    /**
     * Set by GetSymbolsFlatMapLatest on every successful symbols load. It stays null until the
     * first success arrives.
     */
    var symbols: List<SymbolsItem>? = null

    /**
     * Places a market buy for the given value with the three trailing order arguments left null.
     * The LiveData runs in viewModelScope's context.
     */
    fun placeMarketBuy(coinSymbol: String, value: Double) = orderRepository.placeOrder(
        OrderType.MARKET,
        coinSymbol,
        OperationType.BUY,
        value,
        null,
        null,
        null
    ).asLiveData(viewModelScope.coroutineContext)

    fun getPairCoinPortfolio(symbol: String) =
        portfoliosRepository.getPortfolio(symbol).transform {
            // Only Success is forwarded. Loading and Error emit nothing, so collectors keep their
            // last portfolio value and never see failures.
            when (it) {
                is Resource.Success -> emit(it.data)
            }
        }

    fun getSymbol(symbol: String) =
        exchangeRepository.getSymbolFlow(symbol).asLiveData(
            viewModelScope.coroutineContext
        )
}
