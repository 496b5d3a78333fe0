/*
 * Creates a UserProfileViewModel with its one dependency resolved from the Koin scope by the
 * constructor parameter's type.
 */
package com.milarex.exchange.di.modules

import app.profile.UserProfileViewModel
import org.koin.core.scope.Scope

class UserProfileViewModelFactory : Function2<Scope, qs.a_2, UserProfileViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): UserProfileViewModel {
        return UserProfileViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = UserProfileViewModelFactory()
    }
}
