/*
 * Builds a SetNewPasswordViewModel, and the unnamed first argument fills the first constructor
 * parameter, whose type selects its scope lookup.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import ui.setpassword.SetNewPasswordViewModel

class SetNewPasswordViewModelDefinition : (Scope, a_2) -> SetNewPasswordViewModel {
    override fun invoke(scope: Scope,it: a_2): SetNewPasswordViewModel {
        return SetNewPasswordViewModel(
            scope.get(), settingRepository = scope.get()
        )
    }

}
