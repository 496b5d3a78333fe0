/*
 * Makes NotificationApiHelper injectable; it is created once on first request and reused across
 * the whole container.
 */
package com.milarex.exchange.di.modules

import notification.NotificationApiHelper
import org.koin.core.module.Module
import org.koin.dsl.module

val notificationApiHelperNetworkModule: Module = module {
  single {
    // One shared instance, with both constructor arguments resolved by type.
    NotificationApiHelper(
        get(),
        get()
    )
  }
}
