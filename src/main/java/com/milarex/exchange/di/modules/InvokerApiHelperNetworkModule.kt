/*
 * Makes InvokerApiHelper injectable by its class; it is built on its first lookup and cached
 * afterwards.
 */
package com.milarex.exchange.di.modules

import invoker.InvokerApiHelper
import org.koin.core.module.Module
import org.koin.dsl.module

val invokerApiHelperNetworkModule: Module = module {
  // One shared helper, with both constructor arguments resolved by type.
  single { InvokerApiHelper(get(), get()) }
}
