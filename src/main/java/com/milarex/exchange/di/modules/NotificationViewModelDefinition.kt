/*
 * Builds a NotificationViewModel on each invocation, with its notification repository taken from
 * the passed Koin scope.
 */
package com.milarex.exchange.di.modules

import app.notification.NotificationViewModel
import org.koin.core.scope.Scope
import qs.a_2

class NotificationViewModelDefinition : (Scope, a_2) -> NotificationViewModel {
    override fun invoke(scope: Scope,it: a_2): NotificationViewModel {
        return NotificationViewModel(notificationRepository = scope.get())
    }
}
