/*
 * Retrofit endpoints for profit-and-loss reporting; each is a suspend call returning a Response,
 * so callers read the status and body themselves.
 */
package app.reporting

import core.BaseApi
import com.milarex.exchange.data.model.AssetPNLItem
import com.milarex.exchange.data.model.PNLChartData
import com.milarex.exchange.data.model.UserPNLData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Reporting endpoints for PNL data. */
interface PnlApi : BaseApi {
    /**
     * fromDate and toDate are sent as plain strings, so their format is set entirely by the
     * caller.
     */
    @GET("reporting/pnl/list")
    suspend fun getPnlList(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
    ): Response<PNLChartData>

    @GET("reporting/pnl/asset")
    suspend fun getAssetPnl(): Response<List<AssetPNLItem>>

    @GET("reporting/pnl/data")
    suspend fun getPnlData(): Response<UserPNLData>

    /**
     * Response<Void> carries no body, so only the HTTP status reports the result.
     */
    @GET("reporting/pnl/panel-validation")
    suspend fun validatePnlPanel(): Response<Void>
}
