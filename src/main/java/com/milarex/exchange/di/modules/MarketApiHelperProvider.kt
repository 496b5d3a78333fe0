/*
 * Creates the MarketApiHelper Retrofit interface; Koin builds it lazily on first request, because
 * the module is not created at start, and then reuses it.
 */
package com.milarex.exchange.di.modules

import market.MarketApiHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val MarketApiHelperProvider: (scope: Scope, parametersHolder: ParametersHolder) -> MarketApiHelper =
    { it, _ ->
        it.get<Retrofit.Builder>().baseUrl(
            it.get<String>(qualifier = StringQualifier("https://milarex.com/")),
        ).build().create(MarketApiHelper::class.java)
    }
