/*
 * Builds the MarketViewModel from the market package, which is a different class from the other
 * same-named ones, using user and bcClient repositories resolved from the scope.
 */
package com.milarex.exchange.di.modules

import market.MarketViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory22 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return MarketViewModel(
            userRepository = p1.get(),
            bcClientRepository = p1.get(),
        )
    }
}
