/*
 * Retrofit contract that fetches an ExchangeOverview from the market exchange endpoint, passing
 * the symbol as the from query.
 */
package app.exchange

import com.milarex.exchange.data.model.ExchangeOverview
import core.BaseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ExchangeApi : BaseApi {
    @GET("/market/exchange")
    suspend fun fetchExchange(@Query("from") symbol: String): Response<ExchangeOverview>
}
