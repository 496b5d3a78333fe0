/*
 * Produces the CountryApiService proxy from the shared Retrofit.Builder; each build() makes a new
 * Retrofit, so this client gets its own instance that shares the OkHttpClient qualified "cached".
 */
package com.milarex.exchange.di.modules

import app.country.CountryApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val CountryApiServiceProvider: (scope: Scope, parametersHolder: ParametersHolder) -> CountryApiService =
    { it, _ ->
        it.get<Retrofit.Builder>().baseUrl(
            it.get<String>(
                qualifier = StringQualifier("https://milarex.com/"),
            ),
        ).build().create(CountryApiService::class.java)
    }
