package app.market

import ar.q_2
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.data.model.WalletHistory

interface MarketRepository {

    fun getRollingPrice(symbol: String, useLocalCache: Boolean): q_2<HashMap<String, RollingPrice>>

    /**
     * Entries in symbols may be null.
     */
    fun getRollingPricesBySymbols(symbols: ArrayList<SymbolsItem?>, useLocalCache: Boolean): q_2<HashMap<String, RollingPrice>>

    /**
     * The second element of each pair may be null.
     */
    fun getRollingPricesByPairs(symbols: ArrayList<Pair<String, RollingPrice?>>, useLocalCache: Boolean): q_2<HashMap<String, RollingPrice>>

    fun getWalletHistory(): q_2<WalletHistory>

    /**
     * page is nullable.
     */
    fun getOrderHistory(page: Int?, useLocalCache: Boolean): q_2<OrderHistory>

    fun getMarketTrades(pair: String, useLocalCache: Boolean): q_2<MarketTrade>

    fun getBidsAsks(symbol: String, limit: Int, useLocalCache: Boolean): q_2<BidsAsks>

    /**
     * Takes a String id here, while OrderApiHelper.cancelOrder takes Int?.
     */
    suspend fun cancelOrder(orderId: String)

    fun refresh()

    fun unsubscribeSymbol(symbol: String)

    fun clearAll()
}
