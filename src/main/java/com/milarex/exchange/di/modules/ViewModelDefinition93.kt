/*
 * Builds a SettingsAnalyticsViewModel from two constructor arguments fetched from the Scope by
 * type.
 */
package com.milarex.exchange.di.modules

import app.settings.analytics.SettingsAnalyticsViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

/**
 * Both get calls pass null qualifier and parameters, and the parameters holder is never forwarded.
 */
object ViewModelDefinition93 : Lambda<SettingsAnalyticsViewModel>(2), p_2<Scope, a_2, SettingsAnalyticsViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): SettingsAnalyticsViewModel=SettingsAnalyticsViewModel(
        single.get(null,null),
        single.get(null,null))
}
