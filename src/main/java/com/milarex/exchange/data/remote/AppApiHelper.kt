/*
 * Runs each ApiService request through safeApiCall, which turns the Retrofit Response or a thrown
 * exception into Resource.Success or Resource.Error, carrying the HTTP code or a negative local
 * code. A 401 passes control to callRefreshToken, which posts the stored refresh token, stores the
 * new login, tells the listener and replays the original call. The shared refreshAttempts counter
 * bounds this recursion, and failed renewal ends in listener.onLogout.
 */
package com.milarex.exchange.data.remote

import android.content.Context
import app.ui.toJsonRequestBody
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.milarex.exchange.data.model.DericoinError
import com.milarex.exchange.data.model.ImportantLoginResponse
import java.io.IOException
import java.net.SocketTimeoutException
import network.ApiService
import org.json.JSONException
import resource.Resource
import retrofit2.Response

/**
 * Wraps ApiService calls into Resource values and renews the session once a call answers with
 * the value 401.
 */
class AppApiHelper(context: Context, val api: ApiService, var loginResponse: ImportantLoginResponse? = null) {

    /**
     * Receives onTokenRefreshed after a renewal and onLogout when a 401 cannot be renewed; null
     * means no one is told.
     */
    var listener: SessionListener? = null
    /**
     * Counts renewals in the current 401 chain; it is checked against 2 before refreshing and
     * reset to 0 when the chain ends.
     */
    private var refreshAttempts = 0

    @Suppress("UNCHECKED_CAST")
    internal suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                // The unchecked cast lets an empty body become Success with null data, which
                // callRefreshToken checks for.
                return Resource.Success(response.body() as T)
            } else if (response.code() == 401) {

                // Refresh the session token and retry the call, at most twice in a row
                if (refreshAttempts < 2 && loginResponse?.session?.refreshToken != null) {
                    val token = loginResponse!!.session!!.refreshToken
                    val message = response.errorBody()?.string() ?: "token problem"
                    // Example: a call gets 401, the counter goes from 0 to 1 and a refresh is
                    // sent; if the replayed call gets 401 again, it goes from 1 to 2 and one more
                    // refresh runs; a third 401 sees 2 and falls through to logout.
                    return callRefreshToken(token, call, message)
                }
                // Reached once renewal is impossible or used up; resetting the counter lets a
                // later login refresh again.
                listener?.onLogout()
                refreshAttempts = 0
                val errorText = response.errorBody()?.string()
                try {
                    // Gson returns null for a null body, so a missing body also ends in the fixed
                    // logout text.
                    val dericoinError = Gson().fromJson<DericoinError>(
                        errorText, DericoinErrorTypeToken().type
                    )
                    val res = dericoinError?.message
                    return Resource.Error(res ?: "Should Be Logout", response.code())
                } catch (e: JsonSyntaxException) {
                    return Resource.Error(errorText ?: "Should Be Logout", response.code())
                }


            } else if (response.code() == 404) {
                return Resource.Error("Page not Found", response.code())
            } else if (response.code() == 500) {
                return Resource.Error("Internal Server Error", response.code())
            } else if (response.code() == 502) {
                return Resource.Error("502 Bad Gateway", response.code())
            } else {
                // Other codes use the server's message field when the body parses, otherwise the
                // raw body, otherwise a fixed fallback text.
                val errorText = response.errorBody()?.string()
                val error: String? = try {
                    val dericoinError = Gson().fromJson<DericoinError>(
                        errorText, DericoinErrorFallbackTypeToken().type
                    )
                    val res = dericoinError?.message
                    if (res == null) {
                        errorText

                    } else {
                        res
                    }
                } catch (e: JsonSyntaxException) {
                    errorText
                }
                return Resource.Error(
                    error ?: "مشکل در دریافت پاسخ", response.code()
                )
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so it must be caught before the -6 branch;
            // likewise JsonSyntaxException must come before its parent JsonParseException.
            Resource.Error("Timeout", -1)
        } catch (e: JsonSyntaxException) {
            Resource.Error(
                e.message ?: "IOException", -2
            )
        } catch (e: JsonParseException) {
            Resource.Error(
                e.message ?: "IOException", -3
            )
        } catch (e: JSONException) {
            Resource.Error(
                e.message ?: "IOException", -4
            )
        } catch (e: IOException) {
            Resource.Error(
                e.message ?: "IOException", -6
            )
        }
    }

    private suspend fun <T> callRefreshToken(
        token: String?, call: suspend () -> Response<T>, message: String
    ): Resource<T> {
        // Raised before the refresh request, so a 401 from the refresh endpoint itself recurses
        // with the higher count.
        refreshAttempts++
        return when (val result = safeApiCall {
            val json = JsonObject()
            json.addProperty("token", token)
            api.refreshToken(body = json.toJsonRequestBody())
        }) {
            is Resource.Success -> {
                if (result.data != null) {
                    loginResponse = result.data
                    listener?.onTokenRefreshed(result.data!!)
                    val retried = safeApiCall(call)
                    // Cleared after the retry so a later expiry can refresh again.
                    refreshAttempts = 0
                    return retried
                } else {
                    refreshAttempts = 0
                    // The caller gets the original 401 text with code -100, not the refresh error.
                    Resource.Error(message, -100)
                }
            }
            is Resource.Error -> {
                refreshAttempts = 0
                Resource.Error(message, -100)
            }
            else -> {
                Resource.Error("errorMessage", -100)
            }
        }
    }

    suspend fun getPortfoliosHistory(json: JsonObject) =
        safeApiCall { api.getPortfoliosHistory(json.toJsonRequestBody()) }

    suspend fun getWalletAddresses() = safeApiCall { api.getWalletAddresses() }

    interface SessionListener {
        fun onTokenRefreshed(loginResponse: ImportantLoginResponse)
        fun onError(message: String)
        fun onLogout()
    }
}
