/*
 * Scoped view model with no members beyond those of ScopedViewModel.
 */
package app.notification

import app.common.ScopedViewModel

class NotificationListViewModel : ScopedViewModel() {
}
