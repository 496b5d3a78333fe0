/*
 * Declares market data access in which every query returns a SharedFlow for collectors to observe,
 * and all but the wallet history query take a useLocalCache flag. Rolling prices arrive as maps
 * keyed by string, so one flow can carry several symbols. Socket work starts through the
 * suspending start call, and refresh, unsubscribeSymbol and clearAll act on the live
 * subscriptions.
 */
package app.market

import kotlinx.coroutines.flow.SharedFlow
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.data.model.WalletHistory

interface MarketRepository {

    fun getRollingPrice(symbol: String, useLocalCache: Boolean): SharedFlow<HashMap<String, RollingPrice>>

    /**
     * One ticker channel per symbol.
     */
    fun getRollingPricesBySymbols(symbols: ArrayList<SymbolsItem>, useLocalCache: Boolean): SharedFlow<HashMap<String, RollingPrice>>

    /**
     * One ticker channel per pair's first element.
     */
    fun getRollingPricesByPairs(symbols: ArrayList<Pair<String, RollingPrice>>, useLocalCache: Boolean): SharedFlow<HashMap<String, RollingPrice>>

    fun getWalletHistory(): SharedFlow<WalletHistory>

    /**
     * The page is nullable, so a caller can ask without naming a page.
     */
    fun getOrderHistory(page: Int?, useLocalCache: Boolean): SharedFlow<OrderHistory>

    fun getMarketTrades(pair: String, useLocalCache: Boolean): SharedFlow<MarketTrade>

    fun getBidsAsks(symbol: String, limit: Int, useLocalCache: Boolean): SharedFlow<BidsAsks>

    /**
     * Opens the socket; a null token connects without authorization.
     */
    suspend fun start(token: String?)

    fun refresh()

    fun unsubscribeSymbol(symbol: String)

    fun clearAll()
}
