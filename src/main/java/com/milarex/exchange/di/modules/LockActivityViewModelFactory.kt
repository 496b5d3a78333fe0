/*
 * Builds a LockActivityViewModel from three dependencies looked up in the Koin scope.
 */
package com.milarex.exchange.di.modules

import app.lock2.LockActivityViewModel
import org.koin.core.scope.Scope

class LockActivityViewModelFactory : Function2<Scope, qs.a_2, LockActivityViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): LockActivityViewModel {
        return LockActivityViewModel(scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = LockActivityViewModelFactory()
    }
}
