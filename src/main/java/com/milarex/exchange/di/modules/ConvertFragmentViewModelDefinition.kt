/*
 * Builds a ConvertFragmentViewModel whose seven dependencies are all looked up in the given Koin
 * scope.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.ui.trade.convert.ConvertFragmentViewModel
import org.koin.core.scope.Scope
import qs.a_2

class ConvertFragmentViewModelDefinition : (Scope, a_2) -> ConvertFragmentViewModel {
    override fun invoke(scope: Scope,it: a_2): ConvertFragmentViewModel {
        // Each scope.get() takes its type from its constructor parameter, so marketRepository and
        // marketRepo resolve separately.
        return ConvertFragmentViewModel(
            marketRepository = scope.get(),
            portfolioRepository = scope.get(),
            orderService = scope.get(),
            userRepository = scope.get(),
            marketRepo = scope.get(),
            exchangeRepository = scope.get(),
            analyticsRepository = scope.get(),
        )
    }

}
