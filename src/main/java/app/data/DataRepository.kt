/*
 * Both methods suspend, so callers must run them inside a coroutine and get back a single wrapped
 * result.
 */
package app.data

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.PortfolioHistory
import resource.Resource

/**
 * One-shot calls that answer a Resource directly rather than a Flow.
 */
interface DataRepository {
    /**
     * The time range and bucket width are passed as strings. symbol and fillGap may be null.
     */
    suspend fun getPortfoliosHistory(
        from: String,
        to: String,
        bucketWidth: String,
        symbol: String?,
        fillGap: Boolean?
    ): Resource<List<PortfolioHistory>>

    suspend fun getWalletAddresses(): Resource<List<CoinWallet>>
}
