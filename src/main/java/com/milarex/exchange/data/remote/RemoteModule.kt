/*
 * A central wrapper for Retrofit calls. safeApiCall and getHeadersFromApiCall each pass their own
 * success mapping to call, which counts the request and runs it. It maps HTTP failures to
 * Resource.Error with fixed or server texts, and maps network and JSON exceptions to negative
 * codes.
 */
package com.milarex.exchange.data.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.milarex.exchange.data.model.DericoinError
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import remote.IndexListener
import resource.Resource
import retrofit2.Response

/**
 * Runs the api helpers' Retrofit calls and turns each answer into a Resource, with the same error
 * texts and codes as AppApiHelper. A 401 tells sessionListener that the session has expired.
 */
class RemoteModule {

    /**
     * Set from outside. While it is null, a 401 is still returned as an Error but no listener is
     * told.
     */
    var sessionListener: IndexListener? = null

    /**
     * Counts the calls made through this module; the count goes with each expiry notice.
     */
    private var numberOfApiCall = 0

    /**
     * A 2xx answer gives Success with the body, which is null for a Void call.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {
        return call(apiCall) { response -> Resource.Success(response.body() as T) }
    }

    /**
     * For calls whose answer is in a header: Success carries the value of the "secret" header
     * (the Google Authenticator key), or an empty string when it is missing.
     */
    suspend fun getHeadersFromApiCall(apiCall: suspend () -> Response<Void>): Resource<String> {
        return call(apiCall) { response -> Resource.Success(response.headers()["secret"] ?: "") }
    }

    private suspend fun <T, R> call(
        apiCall: suspend () -> Response<T>,
        onSuccess: (Response<T>) -> Resource<R>
    ): Resource<R> {
        // Incremented before the request, so the first call reports 1, and failed or thrown calls
        // are counted too.
        numberOfApiCall++
        return try {
            val response = apiCall()
            when {
                response.isSuccessful -> onSuccess(response)
                // The listener is told before the error is built. The body's message is used when
                // there is one, else a fixed text.
                response.code() == 401 -> {
                    sessionListener?.onTokenExpired(numberOfApiCall)
                    Resource.Error(
                        errorMessage(response.errorBody()?.string(), DericoinErrorTypeToken().type) ?: "Should Be Logout",
                        401
                    )
                }
                // 404, 500 and 502 use fixed texts and never read the body.
                response.code() == 404 -> Resource.Error("Page not Found", 404)
                response.code() == 500 -> Resource.Error("Internal Server Error", 500)
                response.code() == 502 -> Resource.Error("502 Bad Gateway", 502)
                else -> Resource.Error(
                    errorMessage(response.errorBody()?.string(), DericoinErrorFallbackTypeToken().type) ?: "مشکل در دریافت پاسخ",
                    response.code()
                )
            }
        } catch (e: SocketTimeoutException) {
            // Catch order matters: SocketTimeoutException is an IOException and
            // JsonSyntaxException is a JsonParseException, so each subclass is caught before its
            // parent. Any other exception reaches the caller.
            Resource.Error("Timeout", -1)
        } catch (e: JsonSyntaxException) {
            Resource.Error(e.message ?: "IOException", -2)
        } catch (e: JsonParseException) {
            Resource.Error(e.message ?: "IOException", -3)
        } catch (e: IOException) {
            Resource.Error(e.message ?: "IOException", -6)
        }
    }

    /**
     * The server's DericoinError message, else the raw text when the body is not that JSON.
     */
    private fun errorMessage(errorText: String?, type: Type): String? {
        // A body of {"message":"Bad amount"} gives "Bad amount". Valid JSON without a message
        // gives the raw text, and a null body gives null, so the caller's fallback text applies.
        return try {
            Gson().fromJson<DericoinError>(errorText, type)?.message ?: errorText
        } catch (e: JsonSyntaxException) {
            errorText
        }
    }
}
