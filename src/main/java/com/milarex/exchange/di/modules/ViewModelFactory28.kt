/*
 * Builds the MarketViewModel of the market2 package on each call, fetching marketRepository and
 * then exchangeRepository from the provided Koin Scope.
 */
package com.milarex.exchange.di.modules

import market2.MarketViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory28 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return MarketViewModel(
            marketRepository = p1.get(),
            exchangeRepository = p1.get(),
        )
    }
}
