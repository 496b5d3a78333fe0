/*
 * Builds app.referral.dialog.ReferralViewModel from two scope dependencies; it differs from the
 * app.referral class of the same name built by ReferralViewModelFactory.
 */
package com.milarex.exchange.di.modules

import app.referral.dialog.ReferralViewModel
import org.koin.core.scope.Scope

class ReferralDialogViewModelFactory : Function2<Scope, qs.a_2, ReferralViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): ReferralViewModel {
        return ReferralViewModel(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = ReferralDialogViewModelFactory()
    }
}
