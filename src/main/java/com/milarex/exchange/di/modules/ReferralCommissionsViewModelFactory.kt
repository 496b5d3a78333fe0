/*
 * Koin factory for ReferralCommissionsViewModel that resolves its one constructor dependency from
 * the scope; the companion instance lets registrations reuse one object.
 */
package com.milarex.exchange.di.modules

import app.referral.commissions.ReferralCommissionsViewModel
import org.koin.core.scope.Scope

class ReferralCommissionsViewModelFactory : Function2<Scope, qs.a_2, ReferralCommissionsViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): ReferralCommissionsViewModel {
        return ReferralCommissionsViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = ReferralCommissionsViewModelFactory()
    }
}
