package market2

import app.resource.Resource
import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.Candles
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.MilarexMarketOrder
import com.milarex.exchange.data.model.Ratio
import com.milarex.exchange.data.model.RollingPrice
import kotlinx.coroutines.flow.Flow

/**
 * Null defaults on optional arguments let callers leave those filters out.
 */
interface MarketRepository {
    fun getCandles(symbol: String, currency: String, interval: String, from: String?, to: String?, timezone: String?): Flow<Resource<Candles>>
    fun getMarketTrades(symbol: String, currency: String, limit: String?): Flow<Resource<List<MarketTrade>>>
    fun getRollingPrice(symbol: String, currency: String): Flow<Resource<RollingPrice?>>
    fun getRollingPrices(symbol: String, currency: String? = null, exchange: String? = null): Flow<Resource<HashMap<String, RollingPrice>>>
    /**
     * Returns two order lists as a pair, the same shape that splitMarketOrders builds from
     * BidsAsks.
     */
    fun getMarketOrders(symbol: String, ccy: String): Flow<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>>
    fun getBidsAsks(symbol: String, currency: String, limit: String): Flow<Resource<BidsAsks?>>
    fun getRatios(symbol: String? = null, currency: String? = null): Flow<Resource<HashMap<String, Ratio>>>
    /**
     * Both converters accept null BidsAsks, so callers need not check for null first.
     */
    fun splitMarketOrders(bidsAsks: BidsAsks?): Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>
    fun toBidAskList(bidsAsks: BidsAsks?): ArrayList<BidAsk>
}
