/*
 * Declares Retrofit suspend endpoints for a third-party service across the market, oauth and
 * bc-client paths, covering info lookups, registration, verification, process status and buy or
 * sell conversion. Each call returns a Retrofit Response, so a non-2xx reply does not throw, and
 * callers must check the status and body themselves.
 */
package bravavex

import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.data.model.BravaVexRegisterDto
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.data.model.ThirdPartyStatus
import core.BaseApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.Response

interface BravaVexApi : BaseApi {

    /*Market*/
    @GET("market/third-parties/bravavex/info")
    suspend fun getTetherInfo(): Response<TetherInfoDto>

    /*ThirdParty*/

    @GET("oauth/third-parties/bravavex/info")
    suspend fun getBravaVexUserInfo(): Response<BravaVexUserInfoDto>

    /**
     * Register and verify both return BravaVexRegisterDto.
     */
    @POST("oauth/third-parties/bravavex/register")
    suspend fun registerBravaVex(): Response<BravaVexRegisterDto>

    @GET("oauth/third-parties/bravavex/process")
    suspend fun processThirdPartyStatus(): Response<ThirdPartyStatus>

    /**
     * The subId body is sent as given, so the caller builds the RequestBody and chooses its media
     * type.
     */
    @POST("oauth/third-parties/bravavex/verify")
    suspend fun verifyBravaVex(@Body subId: RequestBody): Response<BravaVexRegisterDto>

    /*Transaction*/

    @POST("bc-client/convert/buy")
    suspend fun convertBuy(@Body body: RequestBody): Response<Void>

    /**
     * As with buy, the reply is Response<Void>, so success can only be read from the status code.
     */
    @POST("bc-client/convert/sell")
    suspend fun convertSell(@Body body: RequestBody): Response<Void>
}
