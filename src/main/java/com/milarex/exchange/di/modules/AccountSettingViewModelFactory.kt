/*
 * Builds an AccountSettingViewModel for Koin, resolving both constructor arguments from the given
 * scope by their declared parameter types.
 */
package com.milarex.exchange.di.modules

import app.settings.AccountSettingViewModel
import org.koin.core.scope.Scope

class AccountSettingViewModelFactory : Function2<Scope, qs.a_2, AccountSettingViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): AccountSettingViewModel {
        return AccountSettingViewModel(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = AccountSettingViewModelFactory()
    }
}
