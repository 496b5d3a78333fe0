/*
 * Registers a Koin module that supplies one shared WatchListRepository, resolving a
 * MarketDataSource and a WatchListDataSource from the container to build it.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.watchlist.WatchListRepositoryImp
import marketdata.MarketDataSource
import org.koin.dsl.module
import watchlistdata.WatchListDataSource
import app.watchlist.WatchListRepository

val watchListRepositoryModule = module {
    single<WatchListRepository> {
        // The WatchListDataSource is passed to the parameter named watchListRepository.
        WatchListRepositoryImp(
            marketDataSource = get<MarketDataSource>(),
            watchListRepository = get<WatchListDataSource>()
        )
    }
}
