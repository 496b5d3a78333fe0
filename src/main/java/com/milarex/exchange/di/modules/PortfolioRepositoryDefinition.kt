/*
 * Koin definition that constructs PortfoliosRepositoryImp, with each of its two constructor
 * arguments resolved by type from the container.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.portfolios.PortfoliosRepositoryImp
import org.koin.core.definition.Definition

val PortfolioRepositoryDefinition: Definition<PortfoliosRepositoryImp> = {
    PortfoliosRepositoryImp(get(), get())
}
