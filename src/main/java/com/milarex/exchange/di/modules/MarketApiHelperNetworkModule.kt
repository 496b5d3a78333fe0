/*
 * Registers the market API helper under its implementation class only, so injection points must
 * ask for MarketApiHelperImp.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.remote.marketRemote.MarketApiHelperImp
import org.koin.core.module.Module
import org.koin.dsl.module

val marketApiHelperNetworkModule: Module = module {
  single {
    // One shared instance, with both constructor arguments resolved by type.
    MarketApiHelperImp(
        get(),
        get()
    )
  }
}
