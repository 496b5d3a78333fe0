/*
 * Assembles a WatchlistViewModel on each invocation from two scope lookups, first the market
 * repository and then the user repository.
 */
package com.milarex.exchange.di.modules

import watchlist.WatchlistViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory21 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return WatchlistViewModel(
            marketRepository = p1.get(),
            userRepository = p1.get(),
        )
    }
}
