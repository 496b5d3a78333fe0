/*
 * Binds MarketRepository to one shared SocketRepositoryImp, which is built without any injected
 * dependencies.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.socketRepository.SocketRepositoryImp
import app.market.MarketRepository
import org.koin.dsl.module

val socketModule = module {
    single<MarketRepository> { SocketRepositoryImp() }
}
