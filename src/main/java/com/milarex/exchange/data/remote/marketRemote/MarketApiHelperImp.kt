/*
 * Forwards market-data requests to marketApi, each wrapped in remoteModule.safeApiCall and
 * returning what that call yields, with every argument passed through unchanged and nullable ones
 * handed on as null. Only the two overrides, getRollingPrice and getMarketOrder, belong to
 * MarketRemoteHelper and state Resource return types; the other methods infer theirs from
 * safeApiCall.
 */
package com.milarex.exchange.data.remote.marketRemote

import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.remote.RemoteModule
import market.MarketApiHelper
import remote.RemoteModuleHolder
import resource.Resource

class MarketApiHelperImp(private val marketApi: MarketApiHelper,private val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule), MarketRemoteHelper {

    override suspend fun getRollingPrice(from:String,symbol:String?,market:String?): Resource<HashMap<String,RollingPrice>> = remoteModule.safeApiCall {
        marketApi.getRollingPrice(from,symbol,market)
    }

    override suspend fun getMarketOrder(from:String,symbol:String?,limit:String?): Resource<BidsAsks> = remoteModule.safeApiCall {
        marketApi.getMarketOrder(from,symbol,limit)
    }

    /**
     * Only from, interval and symbol are required; the start time, end time and limit may be null,
     * and all of them are passed as strings rather than numbers.
     */
    suspend fun getCandle(from:String, starttime:String?,endtime:String?,interval:String,symbol:String,limit:String?) = remoteModule.safeApiCall {
        marketApi.getCandle(from, starttime, endtime, interval, symbol, limit)
    }
    suspend fun getMarketTrade(from:String,symbol:String?,limit:String?) = remoteModule.safeApiCall { marketApi.getMarketTrade(from, symbol, limit) }

    /**
     * Unlike the other calls, the source is fixed to "milarex" here, and only the market comes from
     * the caller.
     */
    suspend fun getRatio(market: String?) = remoteModule.safeApiCall { marketApi.getRatio(market = market, from = "milarex") }
}
