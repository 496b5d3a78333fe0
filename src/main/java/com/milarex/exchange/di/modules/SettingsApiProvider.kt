/*
 * Creates the SettingsApi client from the shared Retrofit.Builder; the JSON converter and HTTP
 * client it uses were attached when that builder was made.
 */
package com.milarex.exchange.di.modules

import settings.SettingsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val SettingsApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> SettingsApi =
    { it, _ ->
        it.get<Retrofit.Builder>().baseUrl(
            it.get<String>(qualifier = StringQualifier("https://milarex.com/")),
        ).build().create(SettingsApi::class.java)
    }
