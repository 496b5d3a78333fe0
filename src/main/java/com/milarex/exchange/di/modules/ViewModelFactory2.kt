/*
 * Produces the MarketViewModel from the markets package, pulling its market, user, chart and
 * exchange repositories from the supplied Koin Scope by type, in the listed order.
 */
package com.milarex.exchange.di.modules

import markets.MarketViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory2 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return MarketViewModel(
            marketRepository = p1.get(),
            userRepository = p1.get(),
            chartRepository = p1.get(),
            exchangeRepository = p1.get(),
        )
    }
}
