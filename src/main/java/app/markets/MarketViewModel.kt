package app.markets

import androidx.lifecycle.MutableLiveData
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.common.SingleLiveEvent
import com.milarex.exchange.data.model.RollingPrice
import exchange.ExchangeRepository
import market2.MarketRepository
import java.util.HashMap
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.ui.markets.MarketUIAction
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.popularCoinsFilter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import resource.Resource

open class MarketViewModel(
    val marketRepository: MarketRepository,
    val userRepository: UserRepository,
    val socketRepository: app.market.MarketRepository,
    val exchangeRepository: ExchangeRepository
) : ScopedViewModel() {
    init {
        MutableLiveData<Any>()
    }

    /**
     * Rolling prices keyed by String; nothing in this class posts to it.
     */
    val rollingPrices = MutableLiveData<HashMap<String, RollingPrice>>()

    /** Live, daily and weekly rolling prices of the search across all markets. */
    val rollingPricesLive = MutableLiveData<HashMap<String, RollingPrice>>()
    val rollingPricesDaily = MutableLiveData<HashMap<String, RollingPrice>>()
    val rollingPricesWeekly = MutableLiveData<HashMap<String, RollingPrice>>()

    /** Results of the text search and the popular pairs of the search across all markets (the lists the sheet shows). */
    val searchResultsLive get() = rollingPricesWeekly
    val popularCoinsLive get() = rollingPricesDaily

    /** Picks the popular pairs out of the given rolling prices into popularCoinsLive. */
    fun getPopularCoins(rollingPrices: HashMap<String, RollingPrice>) {
        viewModelScope.launch { popularCoinsFilter(rollingPrices) }
    }

    /**
     * Read once when the view model is built, so a later login or logout does not change it.
     */
    val isLoggedIn = userRepository.isRemembered()


    /** Screen actions for the fragment, each delivered once. */
    val uiAction = SingleLiveEvent<MarketUIAction>()

    /** Rolling prices go to rollingPrices; other actions are kept in uiAction. */
    fun sendEvent(action: MarketUIAction) {
        if (action is MarketUIAction.RollingPricesEvent) {
            action.rollingPrices?.let { rollingPrices.value = it }
        } else {
            uiAction.value = action
        }
    }

    fun getRollingPrice(): Flow<Result<HashMap<String, RollingPrice>>> =
        marketRepository.getRollingPrices("milarex").mapNotNull { it.toResult() }

    /** The quote markets (tab titles of the markets screen). */
    fun wallets(): Flow<Result<List<Asset>>> =
        exchangeRepository.getMarketsAssets().mapNotNull { it.toResult() }

    private fun <T> Resource<T>.toResult(): Result<T>? = when (this) {
        is Resource.Success -> Result.success(data)
        is Resource.Error -> Result.failure(Exception(message))
        Resource.Loading -> null
    }
}
