/*
 * Builds one Retrofit service from the shared Retrofit.Builder. baseUrl sets the URL on that
 * shared builder itself before build(), as every module using the builder does.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import bravavex.BravaVexApi

val bravaVexApiNetworkModule: Module = module {
  // The base URL is looked up as a String under this qualifier name, the same way as for the
  // wallet API.
  single { get<Retrofit.Builder>().baseUrl(get<String>(named("https://milarex.com/"))).build().create(BravaVexApi::class.java) }
}
