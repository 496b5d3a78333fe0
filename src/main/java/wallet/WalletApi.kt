/*
 * Retrofit endpoints for blockchain wallet work: paged transaction lists, single transactions,
 * counts, and withdraw and deposit requests. Each is a suspend call returning the raw Response, so
 * callers check the status and body themselves.
 */
package wallet

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.WalletHistory
import core.BaseApi
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi : BaseApi{

    /**
     * The backslash-dollar escapes Kotlin string templates, so the query names are literally
     * $perpage, $sortby and $page. Retrofit omits null optional filters from the URL.
     */
    @GET("/bc-client/blockchain-transactions/items")
    suspend fun getTransactions(
        @Query("type") type: String? = null,
        @Query("asset") symbol: String? = null,
        @Query("\$perpage") perPage: Int,
        @Query("\$sortby") sort: String,
        @Query("\$page") page: Int? = 1,
        @Query("to_user_id") userId: Long? = null,
        @Query("from_user_id") relatedUserId: Long? = null
    ): Response<MutableList<WalletHistory>>

    /**
     * Withdraw sends an access token in the X-Access-Token header along with a prebuilt request
     * body.
     */
    @POST("/bc-client/withdraw/request")
    suspend fun requestWithdraw(
        @Header("X-Access-Token") accessToken: String,
        @Body body: RequestBody
    ): Response<Any>

    /**
     * Deposit requests return the coin wallet the server creates or assigns for the request body.
     */
    @POST("/bc-client/deposit/request")
    suspend fun requestDeposit(
        @Body body: RequestBody
    ): Response<CoinWallet>

    @GET("/bc-client/blockchain-transactions/items/{transaction_id}")
    suspend fun getTransaction(
        @Path("transaction_id") transactionId : Long
    ): Response<WalletHistory>

    /**
     * Passing null for toUserId drops that filter from the query.
     */
    @GET("/bc-client/blockchain-transactions/count")
    suspend fun getTransactionCount(
        @Query("to_user_id") toUserId: Long?
    ): Response<Int>
}
