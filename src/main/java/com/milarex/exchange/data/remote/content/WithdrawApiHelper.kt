/*
 * A Retrofit interface for the content endpoint: the category is sent as a query parameter and the
 * answer is parsed into Contents.
 */
package com.milarex.exchange.data.remote.content

import com.milarex.exchange.data.model.Contents
import core.BaseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WithdrawApiHelper : BaseApi {

    /**
     * One category of content items, for example "app_home_banners_en".
     */
    @GET("/content/contents")
    suspend fun getContentsByCategory(@Query("category") category: String): Response<Contents>
}
