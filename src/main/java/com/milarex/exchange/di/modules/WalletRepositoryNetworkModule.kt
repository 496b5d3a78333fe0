/*
 * Registers WalletRepository for injection by its class; it is built on first lookup.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import app.wallet3.WalletRepository

val walletRepositoryNetworkModule: Module = module {
  // There is one shared repository, and both dependencies are resolved by type.
  single { WalletRepository(get(), get()) }
}
