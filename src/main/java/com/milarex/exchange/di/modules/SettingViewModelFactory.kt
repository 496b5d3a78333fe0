/*
 * Builds ui.settings.SettingViewModel from two scope lookups; the similarly named
 * SettingsViewModelFactory creates a different class.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import ui.settings.SettingViewModel

class SettingViewModelFactory : Function2<Scope, qs.a_2, SettingViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): SettingViewModel {
        return SettingViewModel(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = SettingViewModelFactory()
    }
}
