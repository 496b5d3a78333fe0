/*
 * Backs the convert screen by wrapping repository streams for orders, portfolios, assets, candles,
 * ratios, rolling prices and user data. Several of these are turned from Resource wrappers into
 * plain values or LiveData in viewModelScope. getRollingPrice loads symbols through
 * GetSymbolsFlatMapLatest, which stores them in symbols, so getMarketAssets returns results only
 * after that flow has delivered a successful symbols load. observeMarketPrice records the symbol
 * that unsubscribeSocket later releases, so the two must be called in that order.
 */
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
import market2.MarketRepository
import app.order.OrderService
import app.portfolio.PortfolioRepository
import resource.Resource
import app.market.MarketRepository as SocketRepository
import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.Candles
import com.milarex.exchange.data.model.Ratio
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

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
     * Written by GetSymbolsFlatMapLatest on each successful symbols load. It is null until then,
     * and becomes null again if a success carries no data.
     */
    var symbols: List<SymbolsItem>? = null

    /**
     * Places a market buy with the given value and passes the three remaining order parameters as
     * null. The order flow is collected in viewModelScope's context while the LiveData is
     * observed.
     */
    fun placeMarketBuy(coinSymbol: String, value: Double) = orderRepository.addOrder(
        OrderType.MARKET,
        coinSymbol,
        OperationType.BUY,
        value,
        null,
        null,
        null
    ).asLiveData(viewModelScope.coroutineContext)

    /** Whether a market order is confirmed in a dialog before it is placed. */
    fun isOrderConfirmationEnabled(): Boolean = orderRepository.showConfirmationAgainForOrder

    fun setOrderConfirmationEnabled(enabled: Boolean) {
        orderRepository.showConfirmationAgainForOrder = enabled
    }

    /**
     * Emits only Success data, which may be null; Loading and Error results are skipped without
     * notice.
     */
    fun getPairCoinPortfolio(symbol: String) =
        portfoliosRepository.getPortfolio(symbol).transform {
            when (it) {
                is Resource.Success -> emit(it.data)
                else -> {}
            }
        }

    /** Symbol of the last observeMarketPrice call, unsubscribed by unsubscribeSocket. */
    private var observedSymbol: String? = null

    /**
     * Drops Loading and Error results, emitting only the asset list from each successful load.
     */
    fun getAllAssets(): Flow<List<Asset>> =
        exchangeRepository.getAssets().mapNotNull { (it as? Resource.Success)?.data }

    /** Closing prices of the pair as chart entries (see CandleChartFlatMapLatest). */
    fun getCandleChart(interval: String, symbol: String): Flow<Resource<List<Entry>>> =
        marketRepository.getCandles("milarex", null, null, interval, symbol, null)
            .transformLatest { CandleChartFlatMapLatest(this, it as Resource<Candles>) }

    /** Base assets traded against the given quote asset, from the symbols of the last load. */
    fun getMarketAssets(quoteAsset: String): List<Asset> =
        symbols?.filter { it.quoteAsset.equals(quoteAsset, ignoreCase = true) }
            ?.mapNotNull { it.baseAssetItem } ?: emptyList()

    /**
     * Passes the repository's ratio stream through unchanged, Resource states included.
     */
    fun getMarketRatio(baseAsset: String, quoteAsset: String): Flow<Resource<HashMap<String, Ratio>>> =
        marketRepository.getRatios(baseAsset, quoteAsset)

    /** All rolling prices with their symbol items attached; only successful loads are emitted. */
    fun getRollingPrice(): Flow<HashMap<String, RollingPrice>> =
        exchangeRepository.getSymbolsByMarket(null)
            .transformLatest { GetSymbolsFlatMapLatest(this@ConvertFragmentViewModel)(this, it) }
            .combine(
                marketRepository.getRollingPrices("milarex")
                    .transformLatest { AllRollingPricesFlatMapLatest(this, it) }
            ) { symbols, prices -> RollingPriceCombiner(symbols, prices) }
            .mapNotNull { (it as? Resource.Success)?.data }

    fun loadUserInfo(): Flow<User?> = userRepository.getCurrentUser()

    /**
     * Stores the symbol before returning the socket stream so that a later unsubscribeSocket
     * targets it. Each call replaces the previous symbol, so only the latest one is unsubscribed.
     */
    fun observeMarketPrice(symbol: String): Flow<HashMap<String, RollingPrice>> {
        observedSymbol = symbol
        return socketRepository.getRollingPrice(symbol, true)
    }

    /**
     * Does nothing until observeMarketPrice has been called.
     */
    fun unsubscribeSocket() {
        observedSymbol?.let { socketRepository.unsubscribeSymbol(it) }
    }

    /**
     * Emits only successful symbol-info loads, as LiveData collected in viewModelScope's context;
     * Loading and Error are dropped.
     */
    fun getSymbol(symbol: String) =
        exchangeRepository.getSymbolInfo(symbol).mapNotNull { (it as? Resource.Success)?.data }.asLiveData(
            viewModelScope.coroutineContext
        )
}
