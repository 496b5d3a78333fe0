/*
 * Connects the login, password and profile screens to a remote API helper and a shared-preferences
 * login store. Most methods return a cold flow that emits Loading and calls one helper method. It
 * then re-wraps that call's Success or Error as a new Resource and emits nothing for any other
 * result. Nothing runs until a caller collects, and most flows are moved to the IO dispatcher.
 * Three pieces of in-memory state mirror stored data: the current authorization, a boolean flag
 * backed by the "mask_email" preference, and the injected holder's current user. Storing a login,
 * fetching the profile and clearing local data are where prefs and these flows are kept in step.
 */
package com.milarex.exchange.data.repositories.user

import app.login.SharedPrefsLoginStore
import app.userstate.UserStateHolder
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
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
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import resource.Resource
import resource.Resource.Error
import resource.Resource.Loading
import resource.Resource.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import app.auth.UserRepository
import org.koin.java.KoinJavaComponent

/**
 * The same API helper is handed to BaseRepository and kept here for the calls below. The login
 * store supplies the saved authorization, the raw prefs and the Gson instance used for the flag
 * and the cached profile.
 */
internal class UserRepositoryImp(
    private val sharedPrefHelper: SharedPrefsLoginStore,
    private val userApiHelper: UserApiHelperImp
): BaseRepository(
    userApiHelper
), UserRepository {


    /**
     * Seeded at construction from the stored authorization, and set again when a login is stored
     * or cleared.
     */
    private val loginResponseState = MutableStateFlow(sharedPrefHelper.login)

    /**
     * Resolved from Koin on first access, so UserStateHolder must be registered before any user
     * method or clearLocalData runs. Its userFlow is the one source for getUserLive,
     * getCurrentUser, fetchUserProfile and clearLocalData.
     */
    private val userStore: UserStateHolder by KoinJavaComponent.inject(UserStateHolder::class.java)

    /**
     * Starts from the persisted "mask_email" value, or false when the key is absent, so
     * getLoggedInFlow collectors see the stored value right after construction.
     */
    private val maskEmailState = MutableStateFlow(
        sharedPrefHelper.prefs.getBoolean("mask_email",false)
    )

    init {
        MutableLiveData<ImportantLoginResponse?>()
    }


    private val userFlowSource = MutableSharedFlow<User?>()
    private val userFlow: SharedFlow<User?> = userFlowSource
    /**
     * asStateFlow only exists on MutableStateFlow, so userFlow is a state flow. Callers get the
     * latest user at once, and null after clearLocalData.
     */
    override fun getUserLive(): StateFlow<User?> = userStore.userFlow.asStateFlow()

    /**
     * Re-emits each value the holder's state flow delivers, collected on IO. A state flow never
     * completes, so this flow runs until the collector cancels.
     */
    override fun getCurrentUser(): Flow<User?> {
        return flow {
            userStore.userFlow.collect {
                val u = it
                emit(u)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The in-memory flag is set first so getLoggedInFlow observers see the change at once. The
     * preference write is then queued with apply, which does not wait for disk.
     */
    override fun setRemembered(isRemember: Boolean) {
        maskEmailState.value = isRemember
        sharedPrefHelper.prefs.edit().putBoolean("mask_email",isRemember).apply()
    }

    /**
     * Reads the persisted flag directly rather than maskEmailState. The two agree after
     * setRemembered or clearLocalData, because each of them writes both.
     */
    override fun isLoggedIn() = sharedPrefHelper.prefs.getBoolean("mask_email",false)

    override fun getLoggedInFlow(): StateFlow<Boolean> = maskEmailState


    /**
     * True only when a "profile" JSON, as cached by fetchUserProfile, is present and Gson turns it
     * into a non-null User. A missing key or a JsonSyntaxException gives false.
     */
    override fun isRemembered(): Boolean {
        var user: User? = null
        val json = sharedPrefHelper.prefs.getString("profile", null)
        if (json != null) {
            try {
                user = sharedPrefHelper.gson.fromJson<User>(json, object : TypeToken<User>() {}.type)
            } catch (e: JsonSyntaxException) {
                // A stored profile that cannot be parsed counts as no profile.
            }
        }
        return user != null
    }

    override fun saveCredentials(
        email: String,
        password: String,
        fcmId: String
    ) {
    }

    // Has no effect beyond requiring a non-null email.
    private fun setUserIdentity(email: String, name: String? = null) {
    }


    /**
     * The response is only emitted, not stored. A caller that wants it kept must pass it to
     * checkAuthorization, which also updates getAuthorizationLive.
     */
    override fun loginWithEmail(code: String, challenge: String) = flow<Resource<ImportantLoginResponse?>> {
        emit(Loading)
        when (val response = userApiHelper.importantLoginVerify(code, challenge)) {
            is Success -> emit(Success(response.data))
            is Error -> emit(Error(response.code,response.message))
            else -> Unit
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Holds the authorization read at construction. checkAuthorization replaces it with each
     * stored login, and clearLocalData sets it to null.
     */
    override fun getAuthorizationLive() = loginResponseState

    /**
     * The email goes out as a {"email": ...} body to forgetPassword. The flow emits Loading, then
     * either Success with the response data or Error with its code and message.
     */
    override fun authorizeChallenge(email: String) =
        flow<Resource<ImportantLoginResponse?>> {
            emit(Loading)
            when (val response = userApiHelper.forgetPassword(JsonObject().apply { addProperty("email", email) })) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }

                else -> Unit
            }

        }.flowOn(Dispatchers.IO)

    /**
     * newPassword is sent as a {"password": ...} body to resetPassword, with the token passed
     * separately.
     */
    override fun changePasswordWithCode(xAccessToken: String, newPassword: String) =
        flow<Resource<Void?>> {
            emit(Loading)
            when (val response = userApiHelper.resetPassword(xAccessToken, JsonObject().apply { addProperty("password", newPassword) })) {
                is Success -> emit(Success(response.data))
                is Error -> emit(Error(response.code, response.message))
                else -> Unit
            }

        }.flowOn(Dispatchers.IO)

    /**
     * On Success, setUserIdentity runs with the email before the challenge is emitted, so a failed
     * registration never reaches it.
     */
    override fun submitChallenge(
        email: String,
        password: String,
        fcmId: String,
        referralId: String
    ) = flow<Resource<Challenge>> {
            emit(Loading)
            when (val response = userApiHelper.register(email, password, fcmId, referralId)) {
                is Success -> {
                    setUserIdentity(email)
                    emit(Success(response.data))
                }
                is Error -> emit(Error(response.code, response.message))
                else -> Unit
            }

        }.flowOn(Dispatchers.IO)

    /**
     * Passes fcmId unchanged to updateFCMId and re-wraps its Success or Error.
     */
    override fun resendCode(fcmId: String) =
        flow<Resource<Void?>> {
            emit(Loading)
            when (val response = userApiHelper.updateFCMId(fcmId)) {
                is Success -> emit(Success(response.data))
                is Error -> emit(Error(response.code, response.message))
                else -> Unit
            }

        }.flowOn(Dispatchers.IO)


    override fun loginWithType(
        loginType: LoginType,
        section: SectionType,
        username: String,
        password: String,
        fcmId: String?
    ): Flow<Resource<ImportantLoginResponse?>> {
        // The body always has "email" and "password". "deviceId" is added only when fcmId is
        // non-null, so fcmId = null sends just the first two keys.
        return flow {
            emit(Loading)
            val jsonObject = JsonObject().apply {
                addProperty("email", username)
                addProperty("password", password)
                fcmId?.let { addProperty("deviceId", it) }
            }
            when (val response = userApiHelper.loginWithEmailSecret(loginType, section, jsonObject)) {
                is Success -> emit(Success(response.data))
                is Error -> emit(Error(response.code, response.message))
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

    }

    override fun loginWithCredentials(code: String, challenge: String) =
        flow<Resource<ImportantLoginResponse?>> {
            emit(Loading)
            // challenge goes as the first argument, and the code is sent inside a {"code": ...}
            // body.
            when (val response = userApiHelper.importantRegisterVerify(challenge, JsonObject().apply { addProperty("code", code) })) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }

        }.flowOn(Dispatchers.IO)


    override fun loginWithSection(
        section: SectionType,
        attempt: Int,
        step: String,
        input: Pair<String, String>?,
        challenge: String?,
        milarexMetaData: MilarexMetaData?
    ) = flow<Resource<ImportantLoginResponse?>> {
        emit(Loading)
        // The section is sent as its toString text. step, input, challenge and metadata are
        // forwarded as given, including nulls.
        when (val response =
            userApiHelper.loginImportant(
                section.toString(),
                0,
                step,
                input,
                challenge,
                milarexMetaData,
                false
            )) {
            is Success -> emit(Success(response.data))
            is Error -> emit(Error(response.code, response.message))
            else -> Unit
        }
    }.flowOn(Dispatchers.IO)

    override fun loginWithToken(
        challenge: String,
        code: String,
        step: String
    ) = flow<Resource<ImportantLoginResponse?>> {
            emit(Loading)
            // challenge and step are passed as arguments, and the code is wrapped in a {"code":
            // ...} body.
            when (val response =
                userApiHelper.importantLoginVerifyByEmail(challenge, step, JsonObject().apply { addProperty("code", code) })) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }

        }.flowOn(Dispatchers.IO)


    /**
     * Reads the login store on every call. getAuthorizationLive instead holds the value from
     * construction or from the last checkAuthorization or clearLocalData.
     */
    override fun getAuthorization() = sharedPrefHelper.login

    /**
     * The result of saveLogin is returned.
     */
    override fun checkAuthorization(authorization: ImportantLoginResponse, sessionToken: String) =
        sharedPrefHelper.run {
            // When session is present, it carries the token as its deviceId before the object is
            // saved. When session is null, the token is not kept.
            authorization.session?.deviceId = sessionToken
            // The state flow is updated only after saveLogin returns. If saveLogin throws,
            // observers keep the previous authorization.
            saveLogin(authorization).also { loginResponseState.value = authorization }
        }

    /**
     * Clears in a fixed order: first the user holder, then the login store, then both in-memory
     * flows, and last every preference. Observers of the user see null before the stored data
     * goes.
     */
    fun clearLocalData() {
        // emit is a suspend call and this function is not, so runBlocking holds the calling thread
        // until the emit returns.
        runBlocking {
            userStore.userFlow.emit(null)
        }
        sharedPrefHelper.clear()
        loginResponseState.value = null
        // Matches the cleared preference, which reads back as false once the prefs are wiped
        // below.
        maskEmailState.value = false
        // This removes "mask_email" and "profile" along with everything else in prefs.
        sharedPrefHelper.prefs.edit()?.clear()?.apply()
    }

    override fun logout() {
        // Clears only local data. logoutDevice is the variant that asks the server first and
        // clears only after it succeeds.
        clearLocalData()
    }

    override fun fetchUserProfile() =
        flow<Resource<User?>> {
            emit(Loading)
            when (val response = userApiHelper.getUser()) {
                is Success -> {
                    // Runs only for non-null data. The JSON cached under "profile" is what makes
                    // isRemembered return true, and the holder emit updates every getUserLive and
                    // getCurrentUser collector.
                    response.data?.let {
                        sharedPrefHelper.prefs.edit().putString("profile", sharedPrefHelper.gson.toJson(it)).apply()
                        userStore.userFlow.emit(it)
                        setUserIdentity(it.email, it.profile?.firstName + it.profile?.lastName)
                    }
                    // Success is emitted even when the data is null, in which case nothing is
                    // cached or pushed to the holder.
                    emit(Success(response.data))

                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Returns the account info as received. Nothing is cached here.
     */
    override fun fetchAccountInfo() =
        flow<Resource<AccountInfo?>> {
            emit(Loading)
            when (val response = userApiHelper.getAccountInfo()) {
                is Success -> emit(Success(response.data))
                is Error -> emit(Error(response.code, response.message))
                else -> Unit
            }

        }.flowOn(Dispatchers.IO)

    /**
     * Returns the user info as received and keeps no copy, unlike fetchUserProfile.
     */
    override fun fetchUserInfo() =
        flow<Resource<UserInfo?>> {
            emit(Loading)
            when (val response = userApiHelper.getUserInfo()) {
                is Success -> emit(Success(response.data))
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The section and type strings are passed unchanged to getLoginFlow.
     */
    override fun fetchLoginFlow(section: SectionType, type: String) =
        flow<Resource<LoginFlow?>> {
            emit(Loading)
            when (val response = userApiHelper.getLoginFlow(section, type)) {
                is Success -> emit(Success(response.data))
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

    override fun changePassword(xAccessToken: String, newPassword: String) =
        flow<Resource<Void?>> {
            emit(Loading)
            // setNewPassword takes the new password first and the token second, the reverse of
            // this method's parameters.
            when (val response = userApiHelper.setNewPassword(newPassword, xAccessToken)) {
                is Success -> emit(Success(response.data))
                is Error -> emit(Error(response.code, response.message))
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Each key-value pair is forwarded as given. An empty list is still sent.
     */
    override fun updateSettings(data: List<Pair<String, String>>) =
        flow<Resource<Void?>> {
            emit(Loading)
            when (val response = userApiHelper.editAccount(data)) {
                is Success -> emit(Success(response.data))
                is Error -> emit(Error(response.code, response.message))
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

    override fun deleteDevice(referralCode: Long) =
        flow<Resource<Void?>> {
            emit(Loading)
            // The Long is passed unchanged to editDefaultReferralCode.
            when (val response = userApiHelper.editDefaultReferralCode(referralCode)) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

    override fun loginWithPhone(phoneNumber: String, challenge: String) = flow<Resource<ImportantLoginResponse?>> {
        emit(Loading)
        // Uses named arguments: the phone number goes as mobile together with the challenge, and
        // no code is sent.
        when (val response = userApiHelper.importantLoginVerify(challenge = challenge, mobile = phoneNumber)) {
            is Success -> {
                emit(Success(response.data))
            }
            is Error -> emit(Error(response.code, response.message))
            else -> Unit
        }
    }.flowOn(Dispatchers.IO)

    override fun logoutDevice(deviceId: String) =
        flow<Resource<Void?>> {
            emit(Loading)
            when (val response = userApiHelper.logout(JsonObject().apply { addProperty("deviceId", deviceId) })) {
                is Success -> {
                    // Local data is wiped only after the server accepts the logout. On Error the
                    // stored login, profile and flags stay as they were.
                    clearLocalData()
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

    override fun register(xAccessToken: String, mobile: String) =
        flow<Resource<Void?>> {
            emit(Loading)
            // The mobile number is sent as a {"mobile": ...} body, with the token passed
            // separately.
            when (val response = userApiHelper.updateBasics(xAccessToken, JsonObject().apply { addProperty("mobile", mobile) })) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }

        }.flowOn(Dispatchers.IO)


    override fun requestCode(token: String) =
        flow<Resource<Void?>> {
            emit(Loading)
            // No flowOn follows this flow, so the helper call runs in the collector's context
            // rather than on IO.
            when (val response = userApiHelper.activeGoogleAuthenticator(token)) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }

    override fun verifyEmail(token: String) =
        flow<Resource<Void?>> {
            emit(Loading)
            // No flowOn follows this flow either, so it runs on whatever dispatcher collects it.
            when (val response = userApiHelper.eldaVan(token)) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }

    override fun getAuthToken() =
        flow<Resource<String?>> {
            emit(Loading)
            // Emits generateGAQR's data as a nullable String on Success.
            when (val response = userApiHelper.generateGAQR()) {
                is Success -> {
                    emit(Success(response.data))
                }
                is Error -> {
                    emit(Error(response.code, response.message))
                }
                else -> Unit
            }
        }.flowOn(Dispatchers.IO)

}
