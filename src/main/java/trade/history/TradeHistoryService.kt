/*
 * Declares a single paged trade-history query with optional date, symbol, side and status filters.
 * Its result is a flow of Resource states wrapping a nullable list.
 */
package trade.history

import com.milarex.exchange.data.model.OrderStatus
import com.milarex.exchange.data.model.TradeHistory
import kotlinx.coroutines.flow.Flow
import resource.Resource

interface TradeHistoryService {

    fun getTradeHistory(
        startDate: String?,
        endDate: String?,
        symbol: String?,
        side: String?,
        status: OrderStatus?,
        page: Int
    ): Flow<Resource<List<TradeHistory>?>>

}
