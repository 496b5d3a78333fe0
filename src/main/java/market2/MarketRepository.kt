/*
 * Contract for market data. Each fetch method returns a Flow of Resource wrapping its result,
 * while splitMarketOrders and toBidAskList are plain, non-flow helpers that reshape a BidsAsks.
 */
package market2

import resource.Resource
import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.Candles
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.MilarexMarketOrder
import com.milarex.exchange.data.model.Ratio
import com.milarex.exchange.data.model.RollingPrice
import kotlinx.coroutines.flow.Flow

interface MarketRepository {
    /**
     * interval and symbol are required, while starttime, endtime and limit are nullable and may be
     * passed as null.
     */
    fun getCandles(from: String, starttime: String?, endtime: String?, interval: String, symbol: String, limit: String?): Flow<Resource<Candles?>>
    fun getMarketTrades(from: String, symbol: String, limit: String): Flow<Resource<List<MarketTrade>?>>
    fun getRollingPrice(from: String, symbol: String?): Flow<Resource<RollingPrice?>>
    /**
     * currency and exchange default to null, so callers may give only the symbol. The result is a
     * map keyed by String.
     */
    fun getRollingPrices(symbol: String, currency: String? = null, exchange: String? = null): Flow<Resource<HashMap<String, RollingPrice>>>
    /**
     * The result holds two order lists in a Pair, the same shape that splitMarketOrders returns.
     */
    fun getMarketOrders(symbol: String?, limit: String?): Flow<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>>
    fun getBidsAsks(from: String, symbol: String?, limit: String?): Flow<Resource<BidsAsks?>>
    /**
     * Both filters default to null, so the method can be called with no arguments.
     */
    fun getRatios(marketId: String? = null, symbol: String? = null): Flow<Resource<HashMap<String, Ratio>>>
    /**
     * toBidAskList accepts null BidsAsks, so its callers need not check for null first.
     */
    fun splitMarketOrders(bidsAsks: BidsAsks): Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>
    fun toBidAskList(bidsAsks: BidsAsks?): ArrayList<BidAsk>
}
