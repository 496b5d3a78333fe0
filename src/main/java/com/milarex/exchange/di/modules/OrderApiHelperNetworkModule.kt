/*
 * Registers the order API helper under its implementation class, so consumers must request
 * OrderApiHelperImp itself.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.remote.order.OrderApiHelperImp
import org.koin.core.module.Module
import org.koin.dsl.module

val orderApiHelperNetworkModule: Module = module {

  single {
    // One shared instance, with both constructor arguments resolved by type.
    OrderApiHelperImp(
        get(),
        get()
    )
  }
}
