/*
 * Holds three LiveData maps of RollingPrice keyed by String; nothing here fills them, so each
 * holds null until other code posts a map.
 */
package app.market2

import androidx.lifecycle.MutableLiveData
import com.milarex.exchange.data.model.RollingPrice
import app.exchange.ExchangeRepository
import market2.MarketRepository
import app.common.ScopedViewModel
import java.util.HashMap

class MarketViewModel(val marketRepository: MarketRepository, val exchangeRepository: ExchangeRepository) : ScopedViewModel() {
    val rollingPricesLive = MutableLiveData<HashMap<String, RollingPrice>>()
    val rollingPricesDaily = MutableLiveData<HashMap<String, RollingPrice>>()
    val rollingPricesWeekly = MutableLiveData<HashMap<String, RollingPrice>>()
}
