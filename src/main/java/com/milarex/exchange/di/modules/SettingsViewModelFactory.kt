/*
 * Koin factory returning app.generalsettings.SettingsViewModel, built from one scope dependency;
 * invoke writes the class name in full even though it is also imported.
 */
package com.milarex.exchange.di.modules

import app.generalsettings.SettingsViewModel
import org.koin.core.scope.Scope

class SettingsViewModelFactory : Function2<Scope, qs.a_2, SettingsViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): app.generalsettings.SettingsViewModel {
        return app.generalsettings.SettingsViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = SettingsViewModelFactory()
    }
}
