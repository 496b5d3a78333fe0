/*
 * Declares the contract for login, registration, session state and account operations. Most
 * operations return a Flow of Resource, so callers collect progress and outcome instead of
 * receiving a value at once. A few calls are direct: credential saving, the remember flag, reading
 * and checking the stored login response, logout and isLoggedIn. Live state comes as a StateFlow
 * for login status and the current user, and as a MutableStateFlow for the login response.
 */
package app.auth

import resource.Resource
import com.milarex.exchange.data.model.AccountInfo
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginFlow
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    /**
     * A StateFlow always holds a current value, so a new collector receives the present login
     * state straight away.
     */
    fun getLoggedInFlow(): StateFlow<Boolean>

    fun saveCredentials(publicKey: String, privateKey: String, displayName: String)
    fun isRemembered(): Boolean
    fun setRemembered(value: Boolean)
    /**
     * captcha may be null here, while loginWithSection requires one.
     */
    fun loginWithType(loginType: LoginType, sectionType: SectionType, username: String, countryCode: String, captcha: String?): Flow<Resource<ImportantLoginResponse?>>
    fun loginWithSection(sectionType: SectionType, length: Int, captcha: String, secret: Pair<String, String>?, answerId: String?, metaData: MilarexMetaData?): Flow<Resource<ImportantLoginResponse?>>
    fun loginWithCredentials(username: String, password: String): Flow<Resource<ImportantLoginResponse?>>
    fun loginWithPhone(username: String, password: String): Flow<Resource<ImportantLoginResponse?>>
    fun loginWithEmail(email: String, password: String): Flow<Resource<ImportantLoginResponse?>>
    fun loginWithToken(token: String, signature: String, loginType: String): Flow<Resource<ImportantLoginResponse?>>
    fun verifyEmail(code: String): Flow<Resource<Void?>>
    fun requestCode(email: String): Flow<Resource<Void?>>
    fun resendCode(email: String): Flow<Resource<Void?>>
    fun register(email: String, password: String): Flow<Resource<Void?>>

    /**
     * The token arrives wrapped in a Resource and may be null even on success, so callers check
     * both.
     */
    fun getAuthToken(): Flow<Resource<String?>>
    fun getCurrentUser(): Flow<User?>

    fun getUserLive(): StateFlow<User?>
    fun fetchUserInfo(): Flow<Resource<UserInfo?>>
    fun fetchUserProfile(): Flow<Resource<User?>>

    fun fetchAccountInfo(): Flow<Resource<AccountInfo?>>
    fun fetchLoginFlow(sectionType: SectionType, username: String): Flow<Resource<LoginFlow?>>
    /**
     * Unlike most calls, the Challenge inside the Resource is declared non-null.
     */
    fun submitChallenge(sectionType: String, answerId: String, challengeId: String, captcha: String): Flow<Resource<Challenge>>
    fun authorizeChallenge(token: String): Flow<Resource<ImportantLoginResponse?>>
    fun changePasswordWithCode(password: String, repeatPassword: String): Flow<Resource<Void?>>
    fun changePassword(currentPassword: String, newPassword: String): Flow<Resource<Void?>>
    /**
     * Device ids differ in type: deleteDevice takes a Long, logoutDevice takes a String.
     */
    fun deleteDevice(deviceId: Long): Flow<Resource<Void?>>
    fun logoutDevice(deviceId: String): Flow<Resource<Void?>>
    /**
     * Settings are passed as a list of key and value pairs.
     */
    fun updateSettings(settings: List<Pair<String, String>>): Flow<Resource<Void?>>
    /**
     * Exposed as mutable, so any holder of this flow can replace the stored login response for
     * every collector.
     */
    fun getAuthorizationLive(): MutableStateFlow<ImportantLoginResponse?>
    /**
     * Synchronous counterpart to getAuthorizationLive. Callers must handle a null result.
     */
    fun getAuthorization(): ImportantLoginResponse?
    fun checkAuthorization(authorization: ImportantLoginResponse, token: String): Resource<Boolean>
    /**
     * Takes no callback and returns nothing, so callers learn of the logged-out state through
     * getLoggedInFlow or isLoggedIn.
     */
    fun logout()
    fun isLoggedIn(): Boolean
}
