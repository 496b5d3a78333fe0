/*
 * Builds the symbol-detail OrderBookViewModel from seven dependencies resolved in the given Koin
 * scope.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import symboldetail.OrderBookViewModel

class SymbolDetailOrderBookViewModelDefinition : (Scope, a_2) -> OrderBookViewModel {
    override fun invoke(scope: Scope, it: a_2): OrderBookViewModel {
        // marketRepository and marketNetworkRepo are separate parameters, each resolved by its own
        // declared type.
        return OrderBookViewModel(
            marketRepository = scope.get(),
            marketNetworkRepo = scope.get(),
            userRepository = scope.get(),
            exchangeRepository = scope.get(),
            portfolioRepository = scope.get(),
            alertService = scope.get(),
            settingRepository = scope.get(),
        )
    }

}
