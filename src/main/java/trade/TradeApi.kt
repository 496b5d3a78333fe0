/*
 * Retrofit declaration of the paged trade history request. It returns the raw Response, so callers
 * check the status and unwrap the body themselves.
 */
package trade

import com.milarex.exchange.data.model.TradeHistory
import core.BaseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * sortBy is the only non-null parameter, so every request carries a sort order.
 */
interface TradeApi : BaseApi {

    /**
     * The filter keys follow GET /orders: the '$' keys are escaped from Kotlin templates, and
     * Retrofit leaves out a null value.
     */
    @GET("/orders/trades")
    suspend fun getTradesHistory(
        @Query("\$fromtimestamp.created_at") fromTimeStamp: String?,
        @Query("\$totimestamp.created_at") toTimeStamp: String?,
        @Query("order_type") orderType: String?,
        @Query("side") side: String?,
        @Query("\$page") page: Int?,
        @Query("\$sortby") sortBy: String
    ): Response<List<TradeHistory>>
}
