/*
 * Registers NotificationRepositoryImp as one shared instance that is injected through the
 * NotificationRepository type.
 */
package com.milarex.exchange.di.modules

import notification.NotificationRepository
import org.koin.dsl.module

val notificationRepositoryModule = module {
    single<NotificationRepository>(definition = NotificationRepositoryDefinition)
}
