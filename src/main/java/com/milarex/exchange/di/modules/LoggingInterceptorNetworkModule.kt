/*
 * Supplies the single HTTP logging interceptor. networkBindingsModule also exposes it under the
 * loggingInterceptor qualifier, so both lookups return this same instance.
 */
package com.milarex.exchange.di.modules

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module

val loggingInterceptorNetworkModule: Module = module {
  single {
    HttpLoggingInterceptor().also {
      // NONE keeps the interceptor in place but records no request or response data.
      it.level = HttpLoggingInterceptor.Level.NONE
    }

  }
}
