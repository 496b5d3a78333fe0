/*
 * Binds ReportingRepository to one shared ReportingRepositoryImp, built once from a single
 * Koin-resolved dependency.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.reporting.ReportingRepositoryImp
import org.koin.dsl.module
import reporting.ReportingRepository

val reportingRepositoryModule = module {
    single<ReportingRepository>{ ReportingRepositoryImp(get()) }
}
