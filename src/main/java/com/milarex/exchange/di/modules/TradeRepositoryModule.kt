/*
 * Registers one shared TradeRepositoryImp under TradeHistoryService; Koin resolves its single
 * constructor argument with get().
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.trade.TradeRepositoryImp
import org.koin.dsl.module
import trade.history.TradeHistoryService

val tradeRepositoryModule = module {
    single<TradeHistoryService> { TradeRepositoryImp(get()) }
}
