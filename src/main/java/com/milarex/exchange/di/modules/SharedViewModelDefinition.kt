/*
 * Creates a new SharedViewModel with no dependencies whenever this definition is invoked.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import shared.SharedViewModel

class SharedViewModelDefinition : (Scope, a_2) -> SharedViewModel {
    override fun invoke(scope: Scope,it: a_2): SharedViewModel {
        return SharedViewModel()
    }

}
