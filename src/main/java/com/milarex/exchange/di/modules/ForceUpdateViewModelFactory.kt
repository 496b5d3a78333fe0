/*
 * Koin definition function producing a ForceUpdateViewModel whose single dependency is resolved
 * from the scope on every invocation.
 */
package com.milarex.exchange.di.modules

import app.forceupdate.ForceUpdateViewModel
import org.koin.core.scope.Scope

class ForceUpdateViewModelFactory : Function2<Scope, qs.a_2, ForceUpdateViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): ForceUpdateViewModel {
        return ForceUpdateViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = ForceUpdateViewModelFactory()
    }
}
