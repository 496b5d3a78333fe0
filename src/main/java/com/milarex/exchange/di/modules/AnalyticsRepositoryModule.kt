/*
 * Binds AnalyticsRepository to one shared AnalyticsRepositoryImp, built with no dependencies.
 */
package com.milarex.exchange.di.modules

import analytics.AnalyticsRepository
import analytics.AnalyticsRepositoryImp
import org.koin.dsl.module

val analyticsRepositoryModule = module {
    single<AnalyticsRepository> { AnalyticsRepositoryImp() }
}
