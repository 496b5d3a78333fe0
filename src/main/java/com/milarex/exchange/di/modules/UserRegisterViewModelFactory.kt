/*
 * Koin definition function building a UserRegisterViewModel; its single constructor argument is
 * looked up in the supplied scope on each call.
 */
package com.milarex.exchange.di.modules

import app.register.UserRegisterViewModel
import org.koin.core.scope.Scope

class UserRegisterViewModelFactory : Function2<Scope, qs.a_2, UserRegisterViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): UserRegisterViewModel {
        return UserRegisterViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = UserRegisterViewModelFactory()
    }
}
