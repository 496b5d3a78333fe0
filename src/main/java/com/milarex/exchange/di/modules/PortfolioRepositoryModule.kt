/*
 * Registers PortfoliosRepositoryImp as a single shared instance exposed as PortfolioRepository.
 */
package com.milarex.exchange.di.modules

import org.koin.dsl.module
import app.portfolio.PortfolioRepository

val portfolioRepositoryModule = module {
    single<PortfolioRepository>(definition = PortfolioRepositoryDefinition)
}
