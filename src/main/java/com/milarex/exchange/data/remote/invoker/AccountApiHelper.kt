/*
 * Retrofit endpoints for creating, deleting and listing price alerts. Create and delete return
 * Void, so success is read from the status code alone.
 */
package com.milarex.exchange.data.remote.invoker

import com.milarex.exchange.data.model.CreateAlert
import core.BaseApi
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Price alerts ("invokers") of the signed-in account.
 */
interface AccountApiHelper : BaseApi {

    /**
     * The body is the CreateAlert JSON, sent as the caller built it.
     */
    @POST("/invoker/invokers")
    suspend fun createAlert(@Body body: RequestBody): Response<Void>

    /**
     * The id is placed in the path, so Retrofit URL-encodes it.
     */
    @DELETE("/invoker/invokers/{id}")
    suspend fun deleteAlert(@Path("id") id: String): Response<Void>

    @GET("/invoker/invokers")
    suspend fun getAlertList(@Query("symbol") symbol: String): Response<List<CreateAlert>>
}
