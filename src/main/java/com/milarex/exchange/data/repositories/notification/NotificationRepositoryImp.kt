/*
 * Exposes the unread notification count and a paged notification list as cold Flows built on the
 * notification API helper. Each flow emits Loading, then rebuilds the helper's Success data or its
 * Error code and message. flowOn moves the upstream block, including the helper call, onto the IO
 * dispatcher, while collectors receive values in their own context.
 */
package com.milarex.exchange.data.repositories.notification

import com.milarex.exchange.data.model.Notification
import com.milarex.exchange.data.model.NotificationSourceType
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import resource.Resource
import notification.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.milarex.exchange.data.remote.notification.NotificationApiHelperImp
import app.storage.PreferenceStore

/**
 * The flow builder means nothing runs until a collector subscribes, and each new collection makes
 * a fresh helper call.
 */
class NotificationRepositoryImp(
    sharedPrefHelper: PreferenceStore,
    private val notificationApiHelper: NotificationApiHelperImp
) : BaseRepository(notificationApiHelper), NotificationRepository {

    override fun getNotificationsUnreadCount(): Flow<Resource<Int>> {
        return flow {
            emit(Resource.Loading)
            // A result that is neither Success nor Error emits nothing further, so Loading remains
            // the final value.
            when (val result = notificationApiHelper.getNotificationsUnreadCount()) {
                is Resource.Success ->
                    emit(Resource.Success(data = result.data))
                is Resource.Error ->
                    emit(
                        Resource.Error(
                            code = result.code,
                            message = result.message
                        )
                    )
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun getNotifications(
        page: Int,
        notificationSourceType: NotificationSourceType?
    ): Flow<Resource<List<Notification>>> {
        return flow {
            emit(Resource.Loading)
            // The page and the nullable source type go to the helper unchanged, so the helper
            // decides how a null type is treated.
            when (val result = notificationApiHelper.getNotifications(page, notificationSourceType)) {
                is Resource.Success ->
                    emit(Resource.Success(data = result.data))
                is Resource.Error ->
                    emit(
                        Resource.Error(
                            code = result.code,
                            message = result.message
                        )
                    )
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }
}
