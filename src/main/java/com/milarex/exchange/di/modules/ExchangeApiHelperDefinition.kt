/*
 * Supplies ExchangeApiHelperImp to Koin, where each get() resolves one constructor argument by its
 * expected parameter type.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.remote.exchange.ExchangeApiHelperImp
import org.koin.core.definition.Definition

val ExchangeApiHelperDefinition: Definition<ExchangeApiHelperImp> = {
    ExchangeApiHelperImp(
        get(), get()
    )
}
