/*
 * Creates a new ScreenViewModel with no dependencies each time this definition is invoked.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import screen.ScreenViewModel

class ScreenViewModelDefinition : (Scope, a_2) -> ScreenViewModel {
    override fun invoke(scope: Scope,it: a_2): ScreenViewModel {
        return ScreenViewModel()
    }

}
