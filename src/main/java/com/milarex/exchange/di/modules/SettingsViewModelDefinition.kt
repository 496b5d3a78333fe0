/*
 * Builds a SettingsViewModel on each invocation, resolving its setting repository from the given
 * Koin scope.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import settings.SettingsViewModel

class SettingsViewModelDefinition : (Scope, a_2) -> SettingsViewModel {
    override fun invoke(scope: Scope,it: a_2): SettingsViewModel {
        return SettingsViewModel(settingRepository = scope.get())
    }

}
