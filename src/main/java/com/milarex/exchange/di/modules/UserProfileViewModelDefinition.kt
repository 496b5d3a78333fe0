/*
 * Builds a UserProfileViewModel on each invocation, taking its user repository from the given Koin
 * scope.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import app.user.UserProfileViewModel

class UserProfileViewModelDefinition : (Scope, a_2) -> UserProfileViewModel {
    override fun invoke(scope: Scope,it: a_2): UserProfileViewModel {
        return UserProfileViewModel(userRepository= scope.get())
    }

}
