/*
 * Makes PortfolioRepository injectable by its own class for any consumer; it is created lazily on
 * first request.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import app.portfolio2.PortfolioRepository

val portfolioRepositoryNetworkModule: Module = module {
  // There is one shared repository, and both dependencies are resolved by type.
  single { PortfolioRepository(get(), get()) }
}
