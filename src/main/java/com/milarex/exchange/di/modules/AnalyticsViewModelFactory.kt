/*
 * Creates an AnalyticsViewModel by asking the Koin scope for its one dependency; Koin throws if no
 * definition matches that type.
 */
package com.milarex.exchange.di.modules

import app.analytics.AnalyticsViewModel
import org.koin.core.scope.Scope

class AnalyticsViewModelFactory : Function2<Scope, qs.a_2, AnalyticsViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): AnalyticsViewModel {
        return AnalyticsViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = AnalyticsViewModelFactory()
    }
}
