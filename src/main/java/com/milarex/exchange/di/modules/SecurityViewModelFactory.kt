/*
 * Creates a SecurityViewModel whose single dependency is fetched from the Koin scope each time
 * this function is invoked.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import security.SecurityViewModel

class SecurityViewModelFactory : Function2<Scope, qs.a_2, SecurityViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): SecurityViewModel {
        return SecurityViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = SecurityViewModelFactory()
    }
}
