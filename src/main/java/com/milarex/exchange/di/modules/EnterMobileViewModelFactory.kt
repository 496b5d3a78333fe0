/*
 * Constructs an EnterMobileViewModel from three scope lookups, and each scope.get() infers its
 * requested type from the matching constructor parameter.
 */
package com.milarex.exchange.di.modules

import app.mobile.EnterMobileViewModel
import org.koin.core.scope.Scope

class EnterMobileViewModelFactory : Function2<Scope, qs.a_2, EnterMobileViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): EnterMobileViewModel {
        return EnterMobileViewModel(scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = EnterMobileViewModelFactory()
    }
}
