/*
 * Koin definition that creates NotificationRepositoryImp, with its two constructor dependencies
 * resolved from the container by type.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.notification.NotificationRepositoryImp
import org.koin.core.definition.Definition

val NotificationRepositoryDefinition: Definition<NotificationRepositoryImp> = {
    NotificationRepositoryImp(get(), get())
}
