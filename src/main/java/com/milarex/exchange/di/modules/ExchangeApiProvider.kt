/*
 * Builds the ExchangeApi client; resolution fails at first use if the Retrofit.Builder, its
 * converter and client, or the base URL string are not registered.
 */
package com.milarex.exchange.di.modules

import app.exchange.ExchangeApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ExchangeApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> ExchangeApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(ExchangeApi::class.java)
}
