/*
 * Declares the suspend contract for login, registration, account, password and Google
 * Authenticator operations, and each one wraps its result in a Resource. Calls take a JsonObject
 * or plain values and return either a nullable payload or Resource<Void>, where only the outcome
 * matters. The nested defaults object routes importantLoginVerify to UserApiHelperImp, so that
 * operation is reachable only through that implementation.
 */
package auth

import com.google.gson.JsonObject
import com.milarex.exchange.data.model.AccountInfo
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginFlow
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.UserInfo
import com.milarex.exchange.data.remote.userRemote.UserApiHelperImp
import resource.Resource

interface ImportantLoginService {
    /**
     * Carries the whole login step in one call: the retry delay, the step type, an optional pair
     * of phases, an optional challenge and metadata, and the is3RetryLimitExceeded flag.
     */
    suspend fun loginImportant(
        username: String,
        retryLimitDelayTime: Int,
        stepType: String,
        phases: Pair<String, String>?,
        challenge: String?,
        milarexMetaData: MilarexMetaData?,
        is3RetryLimitExceeded: Boolean
    ): Resource<ImportantLoginResponse?>

    suspend fun activeGoogleAuthenticator(token: String): Resource<Void>
    suspend fun eldaVan(token: String): Resource<Void>
    suspend fun editAccount(dataList: List<Pair<String, String>>): Resource<Void>
    suspend fun editDefaultReferralCode(referralCode: Long): Resource<Void>
    suspend fun forgetPassword(jsonObject: JsonObject): Resource<ImportantLoginResponse?>
    suspend fun getAccountInfo(): Resource<AccountInfo?>
    suspend fun getLoginFlow(section: SectionType, type: String): Resource<LoginFlow?>
    suspend fun getUser(): Resource<User?>
    suspend fun getUserInfo(): Resource<UserInfo?>
    suspend fun importantLoginVerifyByEmail(challenge: String, step: String, jsonObject: JsonObject): Resource<ImportantLoginResponse?>
    suspend fun importantRegisterVerify(challenge: String, jsonObject: JsonObject): Resource<ImportantLoginResponse?>
    suspend fun loginWithEmailSecret(grantType: LoginType, sectionType: SectionType, jsonObject: JsonObject): Resource<ImportantLoginResponse?>
    suspend fun logout(jsonObject: JsonObject): Resource<Void>
    suspend fun register(email: String, password: String, fcmId: String?, referralId: String?): Resource<Challenge>
    suspend fun resetPassword(xAccessToken: String, jsonObject: JsonObject): Resource<Void>
    suspend fun setNewPassword(newPassword: String, xAccessToken: String): Resource<Void>
    suspend fun updateBasics(xAccessToken: String, jsonObject: JsonObject): Resource<Void>
    suspend fun updateFCMId(fcmId: String): Resource<Void>

    object ImportantLoginServiceDefaults {
        // Casts service to UserApiHelperImp, so passing any other implementation throws
        // ClassCastException; challenge and phases default to null while location is required.
        suspend fun importantLoginVerify(service: ImportantLoginService, challenge: String? = null, location: String, phases: String? = null): Resource<ImportantLoginResponse?> {
            return (service as UserApiHelperImp).importantLoginVerify(challenge,location,phases)
        }
    }
}
