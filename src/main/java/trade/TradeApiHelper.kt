package trade

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

/**
 * Holds the trade api for the trade api helper functions; networkCaller runs their calls.
 */
class TradeApiHelper(
    val tradeApi: TradeApi,
    val networkCaller: RemoteModule
) : RemoteModuleHolder(networkCaller)
