/*
 * Provides MarketRepository as a single MarketRepositoryImp, and Koin resolves its two constructor
 * arguments by type.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.market.MarketRepositoryImp
import market2.MarketRepository
import org.koin.dsl.module

val marketRepositoryModule = module {
    single<MarketRepository> { MarketRepositoryImp(get(), get()) }
}
