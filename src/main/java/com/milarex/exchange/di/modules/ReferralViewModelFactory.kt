/*
 * Constructs app.referral.ReferralViewModel from four scope lookups; a different class from the
 * dialog variant of the same simple name.
 */
package com.milarex.exchange.di.modules

import app.referral.ReferralViewModel
import org.koin.core.scope.Scope

class ReferralViewModelFactory : Function2<Scope, qs.a_2, ReferralViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): ReferralViewModel {
        return ReferralViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = ReferralViewModelFactory()
    }
}
