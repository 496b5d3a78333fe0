package bravavex

import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.data.model.BravaVexRegisterDto
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.data.model.ThirdPartyStatus
import core.BaseApi
import dt.a_2
import dt.f_2
import dt.o_2
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Every call suspends and returns the raw Retrofit Response, so callers must check the status and
 * a possibly null body.
 */
interface BravaVexApi : BaseApi {

    /*Market*/
    @f_2("market/third-parties/bravavex/info")
    suspend fun getTetherInfo(): Response<TetherInfoDto>

    /*ThirdParty*/

    @f_2("oauth/third-parties/bravavex/info")
    suspend fun getBravaVexUserInfo(): Response<BravaVexUserInfoDto>

    /**
     * Register and verify both return BravaVexRegisterDto.
     */
    @o_2("oauth/third-parties/bravavex/register")
    suspend fun registerBravaVex(): Response<BravaVexRegisterDto>

    @f_2("oauth/third-parties/bravavex/process")
    suspend fun processThirdPartyStatus(): Response<ThirdPartyStatus>

    /**
     * subId arrives as a prebuilt RequestBody; callers choose its content type.
     */
    @o_2("oauth/third-parties/bravavex/verify")
    suspend fun verifyBravaVex(@a_2 subId: RequestBody): Response<BravaVexRegisterDto>

    /*Transaction*/

    @o_2("bc-client/convert/buy")
    suspend fun convertBuy(@a_2 body: RequestBody): Response<Void>

    /**
     * Buy and sell return Void, so only the status code shows the outcome.
     */
    @o_2("bc-client/convert/sell")
    suspend fun convertSell(@a_2 body: RequestBody): Response<Void>
}
