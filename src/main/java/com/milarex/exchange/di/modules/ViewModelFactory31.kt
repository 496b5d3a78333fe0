/*
 * Builds an OrderHistoryFragmentViewModel from four scope lookups: an order service plus the
 * market, exchange and analytics repositories. Each get() is typed by its matching constructor
 * parameter, and the lookups follow the written order.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragmentViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory31 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return OrderHistoryFragmentViewModel(
            orderService = p1.get(),
            marketRepository = p1.get(),
            exchangeRepository = p1.get(),
            analyticsRepository = p1.get(),
        )
    }
}
