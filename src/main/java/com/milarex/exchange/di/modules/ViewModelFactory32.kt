/*
 * Returns a TradesHistoryFragmentViewModel whose tradeHistoryService and exchangeRepository both
 * come from the Koin Scope, so definitions for both types must be reachable from it.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.ui.orders.tradesHistory.TradesHistoryFragmentViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory32 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return TradesHistoryFragmentViewModel(
            tradeHistoryService = p1.get(),
            exchangeRepository = p1.get(),
        )
    }
}
