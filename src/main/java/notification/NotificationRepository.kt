/*
 * Contract for notification loads as flows of Resource: the unread count, and one page of
 * notifications that can be narrowed to a source type.
 */
package notification

import com.milarex.exchange.data.model.Notification
import com.milarex.exchange.data.model.NotificationSourceType
import kotlinx.coroutines.flow.Flow
import resource.Resource

interface NotificationRepository {
    fun getNotificationsUnreadCount(): Flow<Resource<Int>>
    fun getNotifications(
        page: Int,
        notificationSourceType: NotificationSourceType?
    ): Flow<Resource<List<Notification>>>
}
