/*
 * Builds a ChartRepository for Koin, resolving both constructor arguments from the container by
 * type.
 */
package com.milarex.exchange.di.modules

import chart.ChartRepository
import org.koin.core.definition.Definition

val ChartRepositoryDefinition: Definition<ChartRepository> = {
    ChartRepository(
        get(), get()
    )
}
