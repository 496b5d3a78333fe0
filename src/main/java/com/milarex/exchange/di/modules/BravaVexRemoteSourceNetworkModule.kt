/*
 * Registers the remote source so consumers can inject it by its class; it is built lazily on first
 * lookup.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import bravavex.BravaVexRemoteSource

val bravaVexRemoteSourceNetworkModule: Module = module {
  // There is one shared source, and both dependencies are resolved by type.
  single { BravaVexRemoteSource(get(), get()) }
}
