/*
 * Builds a HomeFragmentViewModel from nine dependencies, each resolved from the given Koin scope
 * when the definition runs.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.ui.home.HomeFragmentViewModel
import org.koin.core.scope.Scope
import qs.a_2

class HomeFragmentViewModelDefinition : (Scope, a_2) -> HomeFragmentViewModel {
    override fun invoke(scope: Scope, it: a_2): HomeFragmentViewModel {
        // Arguments resolve in written order, and the first type lacking a definition stops
        // construction, so no view model is built.
        return HomeFragmentViewModel(
            portfolioRepository = scope.get(),
            userRepository = scope.get(),
            marketRepository = scope.get(),
            contentApi = scope.get(),
            settingRepository = scope.get(),
            exchangeRepository = scope.get(),
            marketRepo = scope.get(),
            analyticsRepository = scope.get(),
            notificationRepository = scope.get(),
        )
    }
}
