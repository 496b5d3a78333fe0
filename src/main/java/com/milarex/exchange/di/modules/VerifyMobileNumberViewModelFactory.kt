/*
 * Builds a VerifyMobileNumberViewModel from one scope dependency; the companion instance gives
 * module code a single reusable function object to register.
 */
package com.milarex.exchange.di.modules

import app.mobile.verify.VerifyMobileNumberViewModel
import org.koin.core.scope.Scope

class VerifyMobileNumberViewModelFactory : Function2<Scope, qs.a_2, VerifyMobileNumberViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): VerifyMobileNumberViewModel {
        return VerifyMobileNumberViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = VerifyMobileNumberViewModelFactory()
    }
}
