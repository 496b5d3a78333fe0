/*
 * Builds a new AppViewModel with no dependencies each time this definition is invoked.
 */
package com.milarex.exchange.di.modules

import app.base.AppViewModel
import org.koin.core.scope.Scope
import qs.a_2

class AppViewModelDefinition : (Scope, a_2) -> AppViewModel {
    override fun invoke(scope: Scope, it: a_2): AppViewModel {
        return AppViewModel()
    }

}
