/*
 * Carries out the user and sign-in network calls. Each method turns its arguments into a Gson
 * JsonObject body or plain string values, then hands one AuthApi request, as a lambda, to the
 * shared RemoteModule, and the result comes back as a Resource. The body is always built before
 * the lambda is made, so the request sends whatever the object held at that point. loginImportant
 * picks among several endpoints; each other method maps to a single AuthApi call. No state is kept
 * between calls beyond the injected api and remoteModule.
 */
package com.milarex.exchange.data.remote.userRemote

import auth.AuthApi
import auth.ImportantLoginService
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.milarex.exchange.data.model.AccountInfo
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginFlow
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.model.Metadata
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.UserInfo
import com.milarex.exchange.data.remote.RemoteModule
import resource.Resource
import app.ui.toJsonRequestBody
import remote.RemoteModuleHolder

/**
 * The same remoteModule is handed to RemoteModuleHolder and also kept here for the calls below.
 */
class UserApiHelperImp(
    private val api: AuthApi,
    private val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule),
    ImportantLoginService {

    override suspend fun loginImportant(
        section: String,
        loginType: Int,
        step: String,
        pair: Pair<String, String>?,
        challenge: String?,
        data: MilarexMetaData?,
        isImportantLogin: Boolean
    ): Resource<ImportantLoginResponse?> {
        // Branches are tried in order, so isImportantLogin wins over a non-null pair or data, and
        // pair wins over data. In the first and last branches neither pair nor data is sent.
        val result = when {
            isImportantLogin -> {
                // This call sends the IMPORTANT type name, a fixed 0 and the string "true" along
                // with the caller's section, step and challenge.
                remoteModule.safeApiCall(
                    apiCall = {
                        api.loginWithStageRetry(
                            section,
                            LoginType.IMPORTANT.toString(),
                            0,
                            step,
                            challenge,
                            "true"
                        )
                    }
                )
            }

            pair != null -> {

                // metadata goes in as a serialized JSON string next to the pair
                val jsonObject: JsonObject = JsonObject().apply {
                    this.addProperty(pair.first, pair.second)
                    data?.let {
                        this.addProperty("metaData", Gson().toJson(it.requestWithdraw))
                    }
                }
                remoteModule.safeApiCall(
                    apiCall = {
                        api.loginSection(
                            section,
                            step = step,
                            body = jsonObject.toJsonRequestBody()
                        )
                    }
                )
            }

            data != null -> {
                val jsonObject = JsonObject().apply {
                        // Here metaData is a nested JSON object rather than the string used in the
                        // pair branch. Gson turns a null requestWithdraw into JsonNull, which
                        // gives the body {"metaData":null}.
                        this.add("metaData",Gson().toJsonTree(data.requestWithdraw, Metadata::class.java) ?: JsonNull.INSTANCE)
                }
                remoteModule.safeApiCall(
                    apiCall = {
                        api.loginSection(
                            section,
                            step = step,
                            body = jsonObject.toJsonRequestBody()
                        )
                    }
                )
            }

            else -> {
                // This branch runs only when isImportantLogin is false and both pair and data are
                // null. No body is sent; only section, step and challenge go out.
                remoteModule.safeApiCall(
                    apiCall = {
                        api.loginWithChallengeStage(
                            section,
                            LoginType.IMPORTANT.toString(),
                            0,
                            step,
                            challenge
                        )
                    }
                )
            }
        }

        return result
    }

    suspend fun generateGAQR(): Resource<String> {
        // This goes through getHeadersFromApiCall instead of safeApiCall. It is not part of
        // ImportantLoginService, so callers need this concrete class to reach it.
        return remoteModule.getHeadersFromApiCall(
            apiCall = { api.getGoogleAuthenticatorQrCode() }
        )
    }

    suspend fun importantLoginVerify(
        code: String? = null,
        challenge: String,
        mobile: String? = null
    ): Resource<ImportantLoginResponse?> {
        // A null code or mobile is left out of the body. With both null the request carries {} and
        // only the challenge path value tells it apart.
        val jsonObject = JsonObject()
        code?.let {
            jsonObject.addProperty("code", it)
        }

        mobile?.let {
            jsonObject.addProperty("mobile", it)
        }

        return remoteModule.safeApiCall(
            apiCall = { api.loginWithChallenge(challenge, jsonObject.toJsonRequestBody()) }
        )
    }

    override suspend fun activeGoogleAuthenticator(token: String): Resource<Void> {
        return remoteModule.safeApiCall(
            apiCall = { api.activateGoogleAuthenticator(token) }
        )
    }

    override suspend fun eldaVan(token: String): Resource<Void> {
        return remoteModule.safeApiCall(
            apiCall = { api.eldaVan(token) }
        )
    }

    override suspend fun editAccount(dataList: List<Pair<String, String>>): Resource<Void> {
        val jsonObject = JsonObject().apply {
            // Keys are added in list order, and a repeated key keeps its last value, so
            // [("name","A"),("name","B")] sends {"name":"B"}. An empty list sends {}.
            dataList.forEach {
                addProperty(it.first, it.second)
            }
        }
        return remoteModule.safeApiCall(
            apiCall = { api.updateProfile(jsonObject.toJsonRequestBody()) }
        )
    }

    override suspend fun editDefaultReferralCode(referralCode: Long): Resource<Void> {
        val jsonObject = JsonObject().apply {
            // addProperty with a Long writes a JSON number, so 42 becomes {"defaultReferralId":42}
            // and not a quoted string. This shares the updateProfile endpoint with editAccount.
            addProperty("defaultReferralId", referralCode)
        }
        return remoteModule.safeApiCall(
            apiCall = { api.updateProfile(jsonObject.toJsonRequestBody()) }
        )
    }

    override suspend fun forgetPassword(jsonObject: JsonObject): Resource<ImportantLoginResponse?> {
        // The grant type and section values are fixed, so only the caller's body changes from one
        // request to the next.
        return remoteModule.safeApiCall(
            apiCall = {
                api.loginByTypeSection(
                    LoginType.IMPORTANT.toString(),
                    SectionType.FORGOT_PASSWORD.toString(),
                    jsonObject.toJsonRequestBody()
                )
            }
        )
    }

    override suspend fun getAccountInfo(): Resource<AccountInfo?> {
        return remoteModule.safeApiCall(
            apiCall = { api.getProfile() }
        )
    }

    override suspend fun getLoginFlow(
        section: SectionType,
        type: String
    ): Resource<LoginFlow?> {
        // The section enum is sent as its toString form next to the raw type string.
        return remoteModule.safeApiCall(
            apiCall = { api.getLoginFlow(section.toString(), type) }
        )
    }

    override suspend fun getUser(): Resource<User?> {
        return remoteModule.safeApiCall(
            apiCall = { api.getUser() }
        )
    }

    override suspend fun getUserInfo(): Resource<UserInfo?> {
        return remoteModule.safeApiCall(
            apiCall = { api.getUserInfo() }
        )
    }

    override suspend fun importantLoginVerifyByEmail(
        challenge: String,
        step: String,
        jsonObject: JsonObject
    ): Resource<ImportantLoginResponse?> {
        // The body is passed through exactly as the caller built it; challenge and step travel as
        // separate arguments.
        return remoteModule.safeApiCall(
            apiCall = {
                api.loginChallengeStep(challenge, step, jsonObject.toJsonRequestBody())
            }
        )
    }

    override suspend fun importantRegisterVerify(
        challenge: String,
        jsonObject: JsonObject
    ): Resource<ImportantLoginResponse?> {
        return remoteModule.safeApiCall(
            apiCall = { api.registerChallenge(challenge, jsonObject.toJsonRequestBody()) }
        )
    }

    override suspend fun loginWithEmailSecret(
        grantType: LoginType,
        sectionType: SectionType,
        jsonObject: JsonObject
    ): Resource<ImportantLoginResponse?> {
        // grantType and sectionType are sent as their toString forms, so the enum names decide the
        // values the server sees.
        return remoteModule.safeApiCall(
            apiCall = {
                api.loginByType(
                    grantType.toString(),
                    sectionType.toString(),
                    jsonObject.toJsonRequestBody()
                )
            }
        )
    }

    override suspend fun logout(jsonObject: JsonObject): Resource<Void> {
        return remoteModule.safeApiCall(
            apiCall = { api.logout(jsonObject.toJsonRequestBody()) }
        )
    }

    override suspend fun register(
        email: String,
        password: String,
        fcmId: String?,
        referralId: String?
    ): Resource<Challenge> {
        // A null fcmId or referralId leaves that key out instead of sending null. The FCM id goes
        // under the deviceId key, the same key updateFCMId uses.
        val jsonObject = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            fcmId?.let {
                addProperty("deviceId", fcmId)
            }
            referralId?.let {
                addProperty("referral", referralId)
            }
        }
        return remoteModule.safeApiCall(
            apiCall = {
                api.registerStep(
                    "EMAIL",
                    "REQUEST_OTP",
                    jsonObject.toJsonRequestBody()
                )
            }
        )
    }

    override suspend fun resetPassword(
        xAccessToken: String,
        jsonObject: JsonObject
    ): Resource<Void> {
        return remoteModule.safeApiCall(
            apiCall = { api.resetPassword(xAccessToken, jsonObject.toJsonRequestBody()) }
        )
    }

    override suspend fun setNewPassword(
        newPassword: String,
        xAccessToken: String
    ): Resource<Void> {
        // Only the password field is put in the body; xAccessToken goes to changePassword as its
        // own argument. In contrast, resetPassword and updateBasics take a body the caller has
        // already built.
        val jsonObject = JsonObject().apply {
            addProperty("password", newPassword)
        }
        return remoteModule.safeApiCall(
            apiCall = { api.changePassword(xAccessToken, jsonObject.toJsonRequestBody()) }
        )

    }

    override suspend fun updateBasics(
        xAccessToken: String,
        jsonObject: JsonObject
    ): Resource<Void> {
        return remoteModule.safeApiCall(
            apiCall = { api.updateUser(xAccessToken, jsonObject.toJsonRequestBody()) }
        )
    }

    override suspend fun updateFCMId(fcmId: String): Resource<Void> {
        val jsonObject = JsonObject().apply {
            // The id is wrapped as {"deviceId": fcmId}, the same key register uses for its
            // optional fcmId.
            addProperty("deviceId", fcmId)
        }
        return remoteModule.safeApiCall(
            apiCall = { api.addDevice(jsonObject.toJsonRequestBody()) }
        )
    }
}
