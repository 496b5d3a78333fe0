/*
 * Returns a new ChangeMobileStatusViewModel on each call; its constructor takes no arguments, so
 * nothing is read from the Koin scope.
 */
package com.milarex.exchange.di.modules

import app.mobile.status.ChangeMobileStatusViewModel
import org.koin.core.scope.Scope

class ChangeMobileStatusViewModelFactory : Function2<Scope, qs.a_2, ChangeMobileStatusViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): ChangeMobileStatusViewModel {
        return ChangeMobileStatusViewModel()
    }

    companion object {
        @JvmField
        val instance = ChangeMobileStatusViewModelFactory()
    }
}
