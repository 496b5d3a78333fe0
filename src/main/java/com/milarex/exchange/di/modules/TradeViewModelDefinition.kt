/*
 * Creates a new TradeViewModel with no dependencies each time this definition is invoked.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import trade.TradeViewModel

class TradeViewModelDefinition : (Scope, a_2) -> TradeViewModel {
    override fun invoke(scope: Scope,it: a_2): TradeViewModel {
        return TradeViewModel()
    }

}
