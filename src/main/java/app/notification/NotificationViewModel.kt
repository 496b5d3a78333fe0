/*
 * Scoped view model exposing a NotificationRepository as a public property.
 */
package app.notification

import app.common.ScopedViewModel
import notification.NotificationRepository

class NotificationViewModel(val notificationRepository: NotificationRepository) : ScopedViewModel() {
}
