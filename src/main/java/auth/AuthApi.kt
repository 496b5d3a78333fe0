/*
 * Declares the Retrofit endpoints for OAuth login, registration, profile, password, Google
 * Authenticator and device calls, each a suspend function returning a Retrofit Response. Several
 * login variants all post to /oauth/login and differ only in the query parameters and body they
 * send, so section, type, stage, step, challenge and retry distinguish the step. Calls typed
 * Response<Void> expose only status and headers.
 */
package auth

import com.milarex.exchange.data.model.AccountInfo
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginFlow
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.UserInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.http.PUT
import core.BaseApi
import okhttp3.RequestBody
import retrofit2.Response

interface AuthApi : BaseApi {
    @POST("/oauth/logout")
    suspend fun logout(@Body body: RequestBody): Response<Void>

    @POST("/oauth/register")
    suspend fun registerChallenge(@Query("challenge") challenge: String, @Body body: RequestBody): Response<ImportantLoginResponse>

    /**
     * Returns a Challenge rather than an ImportantLoginResponse, and the step query parameter is
     * filled from the argument named stage.
     */
    @POST("oauth/register")
    suspend fun registerStep(@Query("type") type: String, @Query("step") stage: String, @Body body: RequestBody): Response<Challenge>

    @GET("/oauth/login/flow")
    suspend fun getLoginFlow(
        @Query("section") section: String,
        @Query("type") type: String
    ): Response<LoginFlow>

    @POST("/oauth/login")
    suspend fun loginByType(
        @Query("type") type: String,
        @Query("section") section: String,
        @Body body: RequestBody
    ): Response<ImportantLoginResponse>

    @POST("/oauth/login")
    suspend fun loginByTypeSection(
        @Query("type") type: String,
        @Query("section") section: String,
        @Body body: RequestBody
    ): Response<ImportantLoginResponse>

    @POST("/oauth/login")
    suspend fun loginWithChallenge(
        @Query("challenge") challenge: String,
        @Body body: RequestBody
    ): Response<ImportantLoginResponse>

    /**
     * Sends all state as query parameters with no body; Retrofit leaves a null challenge out of
     * the URL.
     */
    @POST("/oauth/login")
    suspend fun loginWithChallengeStage(
        @Query("section") section: String,
        @Query("type") type: String,
        @Query("stage") stage: Int,
        @Query("step") step: String,
        @Query("challenge") challenge: String?
    ): Response<ImportantLoginResponse>

    /**
     * Sends the same query set as loginWithChallengeStage plus retry, again with no request body.
     */
    @POST("/oauth/login")
    suspend fun loginWithStageRetry(
        @Query("section") section: String,
        @Query("type") type: String,
        @Query("stage") stage: Int,
        @Query("step") step: String,
        @Query("challenge") challenge: String?,
        @Query("retry") retry: String
    ): Response<ImportantLoginResponse>

    @POST("/oauth/login")
    suspend fun loginChallengeStep(
        @Query("challenge") challenge: String,
        @Query("step") step: String,
        @Body body: RequestBody
    ): Response<ImportantLoginResponse>

    @GET("/oauth/user/profile")
    suspend fun getProfile(): Response<AccountInfo>

    @GET("/oauth/user")
    suspend fun getUser(): Response<User>

    @PUT("/oauth/user/profile")
    suspend fun updateProfile(@Body body: RequestBody): Response<Void>

    @PUT("/oauth/user/")
    suspend fun updateUser(@Header("X-Access-Token") token: String, @Body body: RequestBody): Response<Void>

    @GET("/oauth/user/info")
    suspend fun getUserInfo(): Response<UserInfo>

    /**
     * changePassword, resetPassword and updateUser pass the token in the X-Access-Token header
     * while the new values go in the body.
     */
    @POST("/oauth/user/password")
    suspend fun changePassword(@Header("X-Access-Token") token: String, @Body body: RequestBody): Response<Void>

    @POST("/oauth/user/reset-password")
    suspend fun resetPassword(@Header("X-Access-Token") token: String, @Body body: RequestBody): Response<Void>

    /**
     * Typed Response<Void>, so any QR code content in the body is not parsed and callers see only
     * status and headers.
     */
    @POST("/oauth/user/google_authenticator/qrcode")
    suspend fun getGoogleAuthenticatorQrCode(): Response<Void>

    @POST("/oauth/user/google_authenticator/activate")
    suspend fun activateGoogleAuthenticator(@Header("X-Access-Token") token: String): Response<Void>

    /**
     * eldaVan posts to the deactivate endpoint with the token header, as the counterpart of
     * activateGoogleAuthenticator.
     */
    @POST("/oauth/user/google_authenticator/deactivate")
    suspend fun eldaVan(@Header("X-Access-Token") token: String): Response<Void>

    @POST("/oauth/devices")
    suspend fun addDevice(@Body body: RequestBody): Response<Void>

    /**
     * Defaults type to the string form of LoginType.IMPORTANT and stage to 0, so callers must give
     * only section and step, and body defaults to null.
     */
    @POST("/oauth/login")
    suspend fun loginSection(
        @Query("section") section: String,
        @Query("type") type: String = LoginType.IMPORTANT.toString(),
        @Query("stage") stage: Int = 0,
        @Query("step") step: String,
        @Body body: RequestBody? = null
    ): Response<ImportantLoginResponse>
}
