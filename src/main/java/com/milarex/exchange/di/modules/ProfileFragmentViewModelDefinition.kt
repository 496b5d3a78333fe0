/*
 * Builds a ProfileFragmentViewModel from user, setting and analytics repositories, each resolved
 * by its parameter type from the given Koin scope.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.ui.profile.ProfileFragmentViewModel
import org.koin.core.scope.Scope
import qs.a_2

class ProfileFragmentViewModelDefinition : (Scope, a_2) -> ProfileFragmentViewModel {
    override fun invoke(scope: Scope, it: a_2): ProfileFragmentViewModel {
        return ProfileFragmentViewModel(
            userRepository = scope.get(),
            settingRepository = scope.get(),
            analyticsRepository = scope.get(),
        )
    }
}
