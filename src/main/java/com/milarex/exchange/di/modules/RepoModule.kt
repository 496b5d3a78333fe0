/*
 * Binds DataRepository to one shared AppRepository built from two Koin-resolved dependencies.
 */
package com.milarex.exchange.di.modules

import app.data.AppRepository
import app.data.DataRepository
import org.koin.dsl.module

val repositoryModule = module {
    single<DataRepository> { AppRepository(get(), get()) }
}
