/*
 * Registers one shared ExchangeRepositoryImp as ExchangeRepository, with both constructor
 * arguments resolved from Koin.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.exchange.ExchangeRepositoryImp
import exchange.ExchangeRepository
import org.koin.dsl.module

val exchangeRepositoryModule = module {
    single<ExchangeRepository> { ExchangeRepositoryImp(get(), get()) }
}
