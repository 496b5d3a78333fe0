/*
 * Constructs OrderHistoryViewModelImpl with the same four named dependencies as the order history
 * fragment factory (the order service and the market, exchange and analytics repositories), all
 * taken from the scope.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import orderhistory.OrderHistoryViewModelImpl
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory35 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return OrderHistoryViewModelImpl(
            orderService = p1.get(),
            marketRepository = p1.get(),
            exchangeRepository = p1.get(),
            analyticsRepository = p1.get(),
        )
    }
}
