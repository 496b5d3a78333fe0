/*
 * Retrofit interface with suspend calls that return the raw Response: a GET listing coin wallets
 * and a POST that sends a caller-built body and returns portfolio history entries.
 */
package app.wallet3

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.PortfolioHistory
import core.BaseApi
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApi : BaseApi {
    @GET("/wallet/coins")
    suspend fun getCoins(
    ): Response<List<CoinWallet>>

    @POST("/wallet/portfolios/history")
    suspend fun getPortfolioHistory(
        @Body body: RequestBody
    ): Response<List<PortfolioHistory>>
}
