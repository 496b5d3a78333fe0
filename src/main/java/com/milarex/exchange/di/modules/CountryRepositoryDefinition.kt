/*
 * Koin definition that creates a CountryRepository from two dependencies resolved by type from the
 * container.
 */
package com.milarex.exchange.di.modules

import app.country.CountryRepository
import org.koin.core.definition.Definition

val CountryRepositoryDefinition: Definition<CountryRepository> = {
    CountryRepository(
        get(), get()
    )
}
