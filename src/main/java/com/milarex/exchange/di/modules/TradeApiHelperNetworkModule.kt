/*
 * Makes TradeApiHelper injectable by its class; it is created on first request and then shared.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import trade.TradeApiHelper

val tradeApiHelperNetworkModule: Module = module {
  single {
    // One shared instance, with both constructor arguments resolved by type.
    TradeApiHelper(
        get(),
        get()
    )
  }
}
