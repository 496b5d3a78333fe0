/*
 * Builds a ChangeCurrencyModeViewModel on each invocation, resolving its setting repository from
 * the given Koin scope by parameter type.
 */
package com.milarex.exchange.di.modules

import currency.ChangeCurrencyModeViewModel
import org.koin.core.scope.Scope
import qs.a_2

class ChangeCurrencyModeViewModelDefinition : (Scope, a_2) -> ChangeCurrencyModeViewModel {
    override fun invoke(scope: Scope,it: a_2): ChangeCurrencyModeViewModel {
        return ChangeCurrencyModeViewModel(settingRepository = scope.get())
    }

}
