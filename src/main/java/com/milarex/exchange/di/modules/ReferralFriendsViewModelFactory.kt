/*
 * Creates a ReferralFriendsViewModel, taking its single dependency from the Koin scope supplied at
 * resolution time and holding no state of its own.
 */
package com.milarex.exchange.di.modules

import app.referral.friends.ReferralFriendsViewModel
import org.koin.core.scope.Scope

class ReferralFriendsViewModelFactory : Function2<Scope, qs.a_2, ReferralFriendsViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): ReferralFriendsViewModel {
        return ReferralFriendsViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = ReferralFriendsViewModelFactory()
    }
}
