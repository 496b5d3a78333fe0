package com.milarex.exchange.data.remote

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.milarex.exchange.data.model.DericoinError
import com.milarex.exchange.data.model.ImportantLoginResponse
import java.io.IOException
import java.net.SocketTimeoutException
import json.JsonBody
import kotlinx.coroutines.runBlocking
import network.ApiService
import network.NetworkResult
import org.json.JSONException
import retrofit2.Response
import util.RequestBodyUtils

/**
 * Wraps ApiService calls into NetworkResult values and renews the session once a call answers with
 * the value 401.
 */
class AppApiHelper(context: Context, val api: ApiService, var loginResponse: ImportantLoginResponse? = null) {

    var listener: SessionListener? = null
    /**
     * Bounds nested refresh attempts so a refresh call that also gets 401 cannot recurse without
     * end.
     */
    private var refreshAttempts = 0

    internal suspend fun <T> safeApiCall(call: suspend () -> Response<T>): NetworkResult<T> {
        return try {
            val response = call()
            if (response.a()) {
                listener?.onError("testMessage")
                return NetworkResult.Success(response.b)
            } else if (response.a.f == 401) {

                // Refresh the session token and retry the call, at most twice in a row
                if (refreshAttempts < 2 && loginResponse?.session?.refreshToken != null) {
                    return runBlocking {
                        val token = loginResponse!!.session!!.refreshToken
                        // The 401 body is read once here and becomes the error text if the refresh
                        // fails.
                        val message = response.c?.string() ?: "token problem"
                        callRefreshToken(token, call, message)
                    }
                }
                listener?.onLogout()
                // Reset so the next session starts with a full set of refresh attempts.
                refreshAttempts = 0
                val errorText = response.c?.string()
                try {
                    // The body is parsed as DericoinError; if it is not valid JSON, the raw text
                    // is returned instead.
                    val dericoinError = Gson().fromJson<DericoinError>(
                        errorText, DericoinErrorTypeToken().b
                    )
                    val res = dericoinError.message
                    return NetworkResult.Error(res ?: "Should Be Logout", response.a.f)
                } catch (e: JsonSyntaxException) {
                    return NetworkResult.Error(errorText ?: "Should Be Logout", response.a.f)
                }


            } else if (response.a.f == 404) {
                return NetworkResult.Error("Page not Found", response.a.f)
            } else if (response.a.f == 500) {
                return NetworkResult.Error("Internal Server Error", response.a.f)
            } else if (response.a.f == 502) {
                return NetworkResult.Error("502 Bad Gateway", response.a.f)
            } else {
                val errorText = response.c?.string()
                val error: String? = try {
                    val dericoinError = Gson().fromJson<DericoinError>(
                        errorText, DericoinErrorFallbackTypeToken().b
                    )
                    val res = dericoinError.message
                    if (res == null) {
                        errorText

                    } else {
                        res
                    }
                } catch (e: JsonSyntaxException) {
                    errorText
                }
                return NetworkResult.Error(
                    error ?: "مشکل در دریافت پاسخ", response.a.f
                )
            }
        } catch (e: SocketTimeoutException) {
            NetworkResult.Error("Timeout", -1)
        } catch (e: JsonSyntaxException) {
            NetworkResult.Error(
                e.message ?: "IOException", -2
            )
        } catch (e: JsonParseException) {
            NetworkResult.Error(
                e.message ?: "IOException", -3
            )
        } catch (e: JSONException) {
            NetworkResult.Error(
                e.message ?: "IOException", -4
            )
        } catch (e: IOException) {
            NetworkResult.Error(
                e.message ?: "IOException", -6
            )
        }
    }

    private suspend fun <T> callRefreshToken(
        token: String?, call: suspend () -> Response<T>, message: String
    ): NetworkResult<T> {
        // Counted before the refresh call, so a 401 on the refresh itself counts toward the cap.
        refreshAttempts++
        return when (val result = safeApiCall {
            val json = JsonBody()
            json.put("token", token)
            api.refreshToken(body = RequestBodyUtils.toRequestBody(json))
        }) {
            is NetworkResult.Success -> {
                if (result.data != null) {
                    loginResponse = result.data
                    // Cleared on success so a later expiry can refresh again.
                    refreshAttempts = 0
                    listener?.onTokenRefreshed(result.data!!)
                    // The retry goes through safeApiCall, so a fresh 401 is handled the same way.
                    return safeApiCall(call)
                } else {
                    refreshAttempts++
                    NetworkResult.Error(message, -100)
                }
            }
            is NetworkResult.Error -> {
                refreshAttempts++
                NetworkResult.Error(message, -100)
            }
            else -> {
                NetworkResult.Error("errorMessage", -100)
            }
        }
    }

    suspend fun getPortfoliosHistory(json: JsonBody) =
        safeApiCall { api.getPortfoliosHistory(RequestBodyUtils.toRequestBody(json)) }

    suspend fun getWalletAddresses() = safeApiCall { api.getWalletAddresses() }

    interface SessionListener {
        fun onTokenRefreshed(loginResponse: ImportantLoginResponse)
        fun onError(message: String)
        fun onLogout()
    }
}
