/*
 * Backs the home screen by turning repository flows into LiveData. The user is collected once,
 * from init, into userLiveData. The other streams are exposed through getters that build a new
 * LiveData on every read. topSymbols joins rolling prices with the exchange overview so that only
 * public symbols that have a price are listed, each carrying its symbol metadata. Everything runs
 * in viewModelScope, which onCleared cancels.
 */
package com.milarex.exchange.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.market.MarketRepository as SocketMarketRepository
import app.portfolio.PortfolioRepository
import app.userstate.UserStateHolder
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.Contents
import content.ContentApi
import resource.Resource
import exchange.ExchangeRepository
import notification.NotificationRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import market2.MarketRepository
import setting.SettingRepository
import android.util.Log
import org.koin.java.KoinJavaComponent
import analytics.AnalyticsRepository

class HomeFragmentViewModel(
    val portfoliosRepository: PortfolioRepository,
    val userRepository: UserRepository,
    val marketRepository: MarketRepository,
    val contentRepository: ContentApi,
    val settingRepository: SettingRepository,
    val exchangeRepository: ExchangeRepository,
    val socketRepository: SocketMarketRepository,
    val analyticsRepository: AnalyticsRepository,
    val notificationRepository: NotificationRepository,
) : ScopedViewModel() {

    /**
     * Resolved lazily from Koin on first access, which happens in the init block below.
     */
    private val stateHolder: UserStateHolder by KoinJavaComponent.inject(UserStateHolder::class.java)
    val userLiveData = MutableLiveData<User>()
    val portfolioSummaryLiveData = MutableLiveData<PortfolioSummery>()

    init {
        viewModelScope.launch {
            // If userFlow is null, nothing is collected and userLiveData stays unset. Otherwise
            // collection continues until the scope is cancelled.
            stateHolder.userFlow?.collect { userLiveData.value = it }
        }
    }


    /**
     * Each read calls getContents again with the language current at that moment and returns a new
     * LiveData, so callers should read it once and keep the result.
     */
    val contents: LiveData<Resource<Contents>> get() {
        return contentRepository.getContents(settingRepository.getLanguage()).asLiveData(viewModelScope.coroutineContext)
    }

    val notifications: LiveData<Resource<Int>> get() {
        return notificationRepository.getNotificationsUnreadCount().asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * combine emits only after both sources have emitted, and then again whenever either one
     * emits.
     */
    val topSymbols: LiveData<Resource<List<Pair<String, RollingPrice>>>> get() {
        return marketRepository
            .getRollingPrices("milarex")
            .combine(exchangeRepository.getExchangeOverview("milarex")) { topSymbols, exchangeOverview ->

                if (topSymbols is Resource.Success && exchangeOverview is Resource.Success) {
                    // Entries are added in the order of the exchange overview's public symbols,
                    // not in price order.
                    val result = mutableListOf<Pair<String, RollingPrice>>()

                    if (topSymbols.data != null) {
                        // Filter symbols which are public
                        val publicSymbols = exchangeOverview.data?.symbols?.filter {
                            // Comparing with true drops symbols whose isPublic is false or null.
                            it.isPublic == true
                        }?.toList() ?: emptyList()

                        val priceData = topSymbols.data.toList()

                        // Each find is a linear scan of priceData. For example, a public BTCUSDT
                        // with a price and a public ETHUSDT without one yield a list holding only
                        // BTCUSDT.
                        for (symbol in publicSymbols) {
                            val pair = priceData.find {
                                it.first == symbol.symbol
                            }

                            // Mutates the RollingPrice objects from the price source in place;
                            // when pair is null, these safe calls do nothing.
                            pair?.second?.symbolsItem = symbol
                            pair?.second?.baseAssetItem = symbol.baseAssetItem
                            pair?.second?.quoteAsset = symbol.quoteAsset

                            if (pair == null) {
                                Log.i("fuckingLog", "${symbol.baseAsset} ${symbol.quoteAsset}")
                            } else {
                                result += pair
                            }
                        }
                    }
                    // Reports Success with an empty list when the price data is null or no public
                    // symbol has a price.
                    Resource.Success(result.toList())
                } else if (topSymbols is Resource.Loading || exchangeOverview is Resource.Loading) {
                    Resource.Loading
                } else if (topSymbols is Resource.Error) {
                    // When both sources fail, the price error is the one reported.
                    Resource.Error(topSymbols.message, topSymbols.code)
                } else {
                    // Reports the exchange overview's error message and code.
                    Resource.Error(
                        (exchangeOverview as Resource.Error).message,
                        exchangeOverview.code
                    )
                }
            }
            .asLiveData(viewModelScope.coroutineContext)
    }

    val portfolioSummary: LiveData<Resource<PortfolioSummery>> get() {
        return portfoliosRepository.getPortfolioSummary().asLiveData(viewModelScope.coroutineContext)
    }

    fun isLoggedIn(): Boolean {
        // Login state is taken from the repository's remembered flag.
        return userRepository.isRemembered()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the job in viewModelScope's context, stopping the user collection and any flows
        // still feeding these LiveData.
        viewModelScope.coroutineContext.cancel()
    }
}
