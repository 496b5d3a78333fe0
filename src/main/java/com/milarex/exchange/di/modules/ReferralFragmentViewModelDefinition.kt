/*
 * Builds a ReferralFragmentViewModel from five dependencies resolved from the given Koin scope,
 * including an app router alongside the referral, user, setting and analytics repositories.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import referral2.ReferralFragmentViewModel

class ReferralFragmentViewModelDefinition : (Scope, a_2) -> ReferralFragmentViewModel {
    override fun invoke(scope: Scope, it: a_2): ReferralFragmentViewModel {
        return ReferralFragmentViewModel(
            referralRepository = scope.get(),
            userRepository = scope.get(),
            settingRepository = scope.get(),
            appRouter =scope.get(),
            analyticsRepository = scope.get()
        )
    }

}
