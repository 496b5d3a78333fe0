/*
 * Creates the wallet Retrofit service once. Retrofit's create accepts only interfaces, and the
 * service uses whatever client and converters the shared builder carries.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import wallet.WalletApi

/**
 * Retrofit is built from the shared builder with a base URL. That URL is resolved as a String
 * bound under this qualifier text.
 */
val walletApiNetworkModule: Module = module {
  single { get<Retrofit.Builder>().baseUrl(get<String>(named("https://milarex.com/"))).build().create(WalletApi::class.java) }
}
