/*
 * Retrofit endpoints for the paged notification list and for a count filtered by isSeen.
 */
package com.milarex.exchange.data.remote.notification

import com.milarex.exchange.data.model.Notification
import core.BaseApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves out a query parameter whose value is null, so a null type sends only page.
 */
interface NotificationApi : BaseApi {

    /**
     * A null type asks for every kind of notification.
     */
    @GET("/notification/notifications")
    suspend fun getNotificationList(
        @Query("page") page: Int,
        @Query("type") type: String?
    ): Response<List<Notification>>

    /**
     * Answers with a bare number: how many notifications have the given isSeen value.
     */
    @GET("/notification/notifications/count")
    suspend fun getUnreadCount(@Query("isSeen") isSeen: Int): Response<Int>
}
