/*
 * Supplies ResetPasswordViewModel instances to Koin, with the one constructor argument resolved
 * from the scope by its declared type.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import resetpassword.ResetPasswordViewModel

class ResetPasswordViewModelFactory : Function2<Scope, qs.a_2, ResetPasswordViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): ResetPasswordViewModel {
        return ResetPasswordViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = ResetPasswordViewModelFactory()
    }
}
