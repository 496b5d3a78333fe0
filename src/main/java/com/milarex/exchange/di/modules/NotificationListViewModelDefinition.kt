/*
 * Creates a NotificationListViewModel with no constructor arguments, so the scope supplies nothing
 * for it.
 */
package com.milarex.exchange.di.modules

import app.notification.NotificationListViewModel
import org.koin.core.scope.Scope
import qs.a_2

class NotificationListViewModelDefinition : (Scope, a_2) -> NotificationListViewModel {
    override fun invoke(scope: Scope, it: a_2): NotificationListViewModel {
        return NotificationListViewModel()
    }

}
