/*
 * Builds a fresh BaseViewModel with no dependencies on every invocation of this definition.
 */
package com.milarex.exchange.di.modules

import base.BaseViewModel
import org.koin.core.scope.Scope
import qs.a_2

class BaseViewModelDefinition : (Scope, a_2) -> BaseViewModel {
    override fun invoke(scope: Scope,it: a_2): BaseViewModel {
        return BaseViewModel()
    }

}
