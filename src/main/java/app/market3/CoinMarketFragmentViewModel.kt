/*
 * Holds the repositories and LiveData that the coin market screen and MarketObserver read and
 * reach through, and turns a watchlist add into LiveData. The symbol list and rolling price fields
 * are filled by other code; this class only exposes them.
 */
package app.market3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.common.SingleLiveEvent
import app.market.MarketRepository
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import resource.Resource
import exchange.ExchangeRepository
import market3.CoinApi
import java.util.Locale

open class CoinMarketFragmentViewModel(
    val socketRepository: MarketRepository,
    val watchListRepository: CoinApi,
    val userRepository: UserRepository,
    val exchangeRepository: ExchangeRepository

) : ScopedViewModel() {
    val symbolsLiveData = MutableLiveData<List<SymbolsItem>?>()
    val rollingSymbolsLiveData = MutableLiveData<List<SymbolsItem>?>()
    val rollingPrices = SingleLiveEvent<HashMap<String, RollingPrice>>()

    fun addToWatchList(symbol: String): LiveData<Resource<Void>> {

        // The symbol is uppercased with Locale.US so the result does not depend on the device
        // locale, e.g. "btcusdt" becomes "BTCUSDT"; the flow is collected in viewModelScope's
        // context, so collection stops when the view model is cleared.
        return watchListRepository.addSymbolToWatchlist(symbol.uppercase(Locale.US))
            .asLiveData(viewModelScope.coroutineContext)
    }
}
