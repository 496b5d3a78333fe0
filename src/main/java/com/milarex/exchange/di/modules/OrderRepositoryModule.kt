/*
 * Registers OrderRepositoryImp as one shared instance that is injected through the OrderService
 * type.
 */
package com.milarex.exchange.di.modules

import app.order.OrderService
import org.koin.dsl.module

val orderRepositoryModule = module {
    single<OrderService>(definition = OrderRepositoryDefinition)
}
