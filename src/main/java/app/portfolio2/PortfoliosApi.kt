/*
 * Retrofit endpoints for portfolio items, the virtual deposit and the portfolio summary. Each one
 * suspends and returns the raw Response, so callers check the status and body themselves.
 */
package app.portfolio2

import core.BaseApi

import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.VirtualDeposit

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PortfoliosApi : BaseApi {

    /**
     * Retrofit URL-encodes the symbol before placing it in the path.
     */
    @GET("/wallet/portfolios/items/{symbol}")
    suspend fun getPortfolioItem(@Path("symbol") symbol: String): Response<Portfolio>

    @GET("/wallet/virtual/deposit")
    suspend fun getVirtualDeposit(): Response<VirtualDeposit>

    /**
     * The body is sent as given, so the caller builds the RequestBody and picks its media type.
     */
    @POST("/wallet/virtual/deposit")
    suspend fun createVirtualDeposit(@Body walletDepositDto: RequestBody): Response<VirtualDeposit>

    /**
     * Every portfolio of the account, or only the one of symbol when it is given.
     */
    @GET("/wallet/portfolios")
    suspend fun getPortfolioChanges(@Query("symbol") symbol: String?): Response<List<Portfolio>>

    @GET("/wallet/portfolios/summary")
    suspend fun getPortfolioSummary(): Response<PortfolioSummery>
}
