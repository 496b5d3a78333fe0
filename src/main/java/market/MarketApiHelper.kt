/*
 * Retrofit interface for the market endpoints. Each call is a suspend function returning Response,
 * so an HTTP error comes back as an unsuccessful Response rather than an exception, while network
 * failures still throw. Limits and times are sent as strings.
 */
package market

import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.Candles
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.Ratio
import com.milarex.exchange.data.model.RollingPrice
import core.BaseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Market data calls. Each takes the source as "from" (the app sends "milarex"); Retrofit leaves
 * out a null query value.
 */
interface MarketApiHelper : BaseApi {

    /**
     * Keyed by symbol, for example "BTCUSDT"; market narrows the result to one quote asset.
     */
    @GET("/market/rolling-price")
    suspend fun getRollingPrice(
        @Query("from") from: String,
        @Query("symbol") symbol: String?,
        @Query("market") market: String?
    ): Response<HashMap<String, RollingPrice>>

    /**
     * The order book of one symbol, limit price levels per side.
     */
    @GET("/market/depth")
    suspend fun getMarketOrder(
        @Query("from") from: String,
        @Query("symbol") symbol: String?,
        @Query("limit") limit: String?
    ): Response<BidsAsks>

    /**
     * Only interval and symbol are required; the time bounds and limit may be left out.
     */
    @GET("/market/candles")
    suspend fun getCandle(
        @Query("from") from: String,
        @Query("starttime") starttime: String?,
        @Query("endtime") endtime: String?,
        @Query("interval") interval: String,
        @Query("symbol") symbol: String,
        @Query("limit") limit: String?
    ): Response<Candles>

    /**
     * The response is a JSON array, decoded directly into a list.
     */
    @GET("/market/trades")
    suspend fun getMarketTrade(
        @Query("from") from: String,
        @Query("symbol") symbol: String?,
        @Query("limit") limit: String?
    ): Response<List<MarketTrade>>

    /**
     * Keyed by symbol; market is a symbol such as "BTCUSDT" or a quote asset.
     */
    @GET("/market/ratio")
    suspend fun getRatio(
        @Query("market") market: String?,
        @Query("from") from: String
    ): Response<HashMap<String, Ratio>>
}
