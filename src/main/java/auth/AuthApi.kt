package auth

import com.milarex.exchange.data.model.AccountInfo
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginFlow
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.UserInfo
import dt.f_2
import dt.i_2
import dt.o_2
import dt.t_2
import network.BaseApi
import okhttp3.j_2
import retrofit2.Response

/**
 * Every login variant targets the same /oauth/login path. They differ only in which of section,
 * type, stage, step, challenge and retry they send, and whether a body goes with them.
 */
interface AuthApi : BaseApi {
    @o_2("/oauth/logout")
    suspend fun logout(@dt.a_2 body: j_2): Response<Void>

    @o_2("/oauth/register")
    suspend fun registerChallenge(@t_2("challenge") challenge: String, @dt.a_2 body: j_2): Response<ImportantLoginResponse>

    @o_2("oauth/register")
    suspend fun registerStep(@t_2("type") type: String, @t_2("step") stage: String, @dt.a_2 body: j_2): Response<Challenge>

    @f_2("/oauth/login/flow")
    suspend fun getLoginFlow(
        @t_2("section") section: String,
        @t_2("type") type: String
    ): Response<LoginFlow>

    @o_2("/oauth/login")
    suspend fun loginByType(
        @t_2("type") type: String,
        @t_2("section") section: String,
        @dt.a_2 body: j_2
    ): Response<ImportantLoginResponse>

    @o_2("/oauth/login")
    suspend fun loginByTypeSection(
        @t_2("type") type: String,
        @t_2("section") section: String,
        @dt.a_2 body: j_2
    ): Response<ImportantLoginResponse>

    @o_2("/oauth/login")
    suspend fun loginWithChallenge(
        @t_2("challenge") challenge: String,
        @dt.a_2 body: j_2
    ): Response<ImportantLoginResponse>

    /**
     * Sends no body, so section, type, stage, step and challenge alone must identify the step.
     */
    @o_2("/oauth/login")
    suspend fun loginWithChallengeStage(
        @t_2("section") section: String,
        @t_2("type") type: String,
        @t_2("stage") stage: Int,
        @t_2("step") step: String,
        @t_2("challenge") challenge: String
    ): Response<ImportantLoginResponse>

    /**
     * Same as loginWithChallengeStage plus a retry value, which is passed as a String rather than
     * a number.
     */
    @o_2("/oauth/login")
    suspend fun loginWithStageRetry(
        @t_2("section") section: String,
        @t_2("type") type: String,
        @t_2("stage") stage: Int,
        @t_2("step") step: String,
        @t_2("challenge") challenge: String,
        @t_2("retry") retry: String
    ): Response<ImportantLoginResponse>

    @o_2("/oauth/login")
    suspend fun loginChallengeStep(
        @t_2("challenge") challenge: String,
        @t_2("step") step: String,
        @dt.a_2 body: j_2
    ): Response<ImportantLoginResponse>

    @f_2("/oauth/user/profile")
    suspend fun getProfile(): Response<AccountInfo>

    @f_2("/oauth/user")
    suspend fun getUser(): Response<User>

    @dt.p_2("/oauth/user/profile")
    suspend fun updateProfile(@dt.a_2 body: j_2): Response<Void>

    /**
     * The account-changing calls take the token as an explicit X-Access-Token argument: user
     * update, password change and reset, and authenticator activation and deactivation. The other
     * calls take none.
     */
    @dt.p_2("/oauth/user/")
    suspend fun updateUser(@i_2("X-Access-Token") token: String, @dt.a_2 body: j_2): Response<Void>

    @f_2("/oauth/user/info")
    suspend fun getUserInfo(): Response<UserInfo>

    @o_2("/oauth/user/password")
    suspend fun changePassword(@i_2("X-Access-Token") token: String, @dt.a_2 body: j_2): Response<Void>

    @o_2("/oauth/user/reset-password")
    suspend fun resetPassword(@i_2("X-Access-Token") token: String, @dt.a_2 body: j_2): Response<Void>

    @o_2("/oauth/user/google_authenticator/qrcode")
    suspend fun getGoogleAuthenticatorQrCode(): Response<Void>

    @o_2("/oauth/user/google_authenticator/activate")
    suspend fun activateGoogleAuthenticator(@i_2("X-Access-Token") token: String): Response<Void>

    @o_2("/oauth/user/google_authenticator/deactivate")
    suspend fun eldaVan(@i_2("X-Access-Token") token: String): Response<Void>

    @o_2("/oauth/devices")
    suspend fun addDevice(@dt.a_2 body: j_2): Response<Void>

    /**
     * Only section and step are required. Type defaults to LoginType.IMPORTANT as a string, stage
     * to 0 and the body to none.
     */
    @o_2("/oauth/login")
    suspend fun loginSection(
        @t_2("section") section: String,
        @t_2("type") type: String = LoginType.IMPORTANT.toString(),
        @t_2("stage") stage: Int = 0,
        @t_2("step") step: String,
        @dt.a_2 body: j_2? = null
    ): Response<ImportantLoginResponse>
}
