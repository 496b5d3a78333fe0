/*
 * Registers MiscRepositoryImp as a CountryProvider singleton, so callers must request
 * CountryProvider, not the implementation.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.misc.MiscRepositoryImp
import country.CountryProvider
import org.koin.dsl.module

val miscRepositoryModule = module {
    single<CountryProvider> { MiscRepositoryImp(get()) }
}
