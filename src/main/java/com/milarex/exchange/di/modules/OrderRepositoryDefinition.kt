/*
 * Koin definition that constructs OrderRepositoryImp, with both constructor arguments resolved
 * from the container by type.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.order.OrderRepositoryImp
import org.koin.core.definition.Definition

val OrderRepositoryDefinition: Definition<OrderRepositoryImp> = {
    OrderRepositoryImp(get(), get())
}
