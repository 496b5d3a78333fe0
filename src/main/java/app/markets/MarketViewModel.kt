package app.markets

import androidx.lifecycle.MutableLiveData
import app.auth.UserRepository
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.RollingPrice
import exchange.ExchangeRepository
import market2.MarketRepository
import java.util.HashMap

open class MarketViewModel(
    private val marketRepository: MarketRepository,
    private val userRepository: UserRepository,
    private val socketRepository: market.MarketRepository,
    private val exchangeRepository: ExchangeRepository
) : ScopedViewModel() {
    init {
        MutableLiveData<Any>()
    }

    /**
     * Rolling prices keyed by String; nothing in this class posts to it.
     */
    val rollingPrices = MutableLiveData<HashMap<String, RollingPrice>>()

    /**
     * Read once when the view model is built, so a later login or logout does not change it.
     */
    private val isLoggedIn = userRepository.isRemembered()

}
