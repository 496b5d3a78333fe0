/*
 * Builds a MarketViewModel on each invocation, resolving its market repository from the given Koin
 * scope.
 */
package com.milarex.exchange.di.modules

import app.market3.MarketViewModel
import org.koin.core.scope.Scope
import qs.a_2

class MarketRepositoryViewModelDefinition : (Scope, a_2) -> MarketViewModel {
    override fun invoke(scope: Scope,it: a_2): MarketViewModel {
        return MarketViewModel(marketRepository = scope.get())
    }

}
