/*
 * Creates a MarketViewModel for Koin, and all three constructor arguments come from scope lookups
 * keyed by their parameter types.
 */
package com.milarex.exchange.di.modules

import market.MarketViewModel
import org.koin.core.scope.Scope

class MarketViewModelFactory : Function2<Scope, qs.a_2, MarketViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): MarketViewModel {
        return MarketViewModel(scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = MarketViewModelFactory()
    }
}
