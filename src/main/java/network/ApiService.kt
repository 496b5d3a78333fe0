/*
 * Retrofit declarations of three endpoints. Each suspend call returns the raw Response, so callers
 * check the status code and unwrap the body themselves.
 */
package network

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.PortfolioHistory
import core.BaseApi
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The calls AppApiHelper makes: the session refresh and two wallet calls.
 */
interface ApiService : BaseApi {

    /**
     * The body is {"token": refreshToken}; the answer is a new login with a fresh session.
     */
    @POST("/oauth/refresh")
    suspend fun refreshToken(@Body body: RequestBody): Response<ImportantLoginResponse>

    /**
     * The caller builds the request body; the answer is a list of PortfolioHistory entries.
     */
    @POST("/wallet/portfolios/history")
    suspend fun getPortfoliosHistory(@Body body: RequestBody): Response<List<PortfolioHistory>>

    @GET("/wallet/coins")
    suspend fun getWalletAddresses(): Response<List<CoinWallet>>
}
