/*
 * Declares Retrofit endpoints for creating, cancelling and listing orders. Bodies are passed as
 * prebuilt RequestBody values, and results come back as raw Response wrappers, so callers check
 * the status themselves.
 */
package app.order2

import core.BaseApi
import com.milarex.exchange.data.model.OrderHistory
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderService : BaseApi {

    @POST("/orders")
    suspend fun createOrder(@Body order: RequestBody): Response<Void>

    @POST("/orders/cancel")
    suspend fun cancelOrder(@Body orderDeletionData: RequestBody): Response<Void>

    /**
     * The dollar signs are escaped so the query names keep a literal $ instead of starting a
     * string template. Retrofit leaves out null query values, so only endOfDay, page and ordering
     * are always sent.
     */
    @GET("/orders")
    suspend fun getOrders(
        @Query("\$fromtimestamp.created_at") fromTimestamp: String?,
        @Query("\$totimestamp.created_at") endOfDay: String,
        @Query("order_type") orderType: String?,
        @Query("side") side: String?,
        @Query("status") status: List<Int>?,
        @Query("\$page") page: Int,
        @Query("\$sortby") ordering: String,
        @Query("baseAsset") baseAsset: String?,
        @Query("quoteAsset") quoteAsset: String?
    ): Response<List<OrderHistory>>

    /**
     * Sends neither a body nor an order id.
     */
    @POST("/orders/cancel/all")
    suspend fun cancelAllOrders(): Response<Void>
}
