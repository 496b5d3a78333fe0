/*
 * Both calls are suspend functions that return a Resource rather than a Response, so callers
 * branch on Success or Error instead of on HTTP codes.
 */
package com.milarex.exchange.data.remote.marketRemote

import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.RollingPrice
import resource.Resource

/**
 * The market calls that answer prices and the order book.
 */
interface MarketRemoteHelper {
    suspend fun getRollingPrice(from: String, symbol: String?, market: String?): Resource<HashMap<String, RollingPrice>>
    suspend fun getMarketOrder(from: String, symbol: String?, limit: String?): Resource<BidsAsks>
}
