/*
 * Sends notification requests to NotificationApi, and each one goes through
 * remoteModule.safeApiCall so callers get the wrapped result.
 */
package com.milarex.exchange.data.remote.notification

import com.milarex.exchange.data.model.NotificationSourceType
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class NotificationApiHelperImp(
    val notificationApi: NotificationApi,
    private val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule) {
    /**
     * A null type sends a null filter, and otherwise the enum's toString() text is passed along
     * with the page number.
     */
    suspend fun getNotifications(page: Int, type: NotificationSourceType?) =
        remoteModule.safeApiCall { notificationApi.getNotificationList(page, type?.toString()) }

    suspend fun getNotificationsUnreadCount() =
        remoteModule.safeApiCall { notificationApi.getUnreadCount(0) }
}
