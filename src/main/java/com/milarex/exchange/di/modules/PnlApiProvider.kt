/*
 * Builds the PnlApi client from the shared builder and the qualified base URL; create() returns a
 * proxy whose methods follow PnlApi's Retrofit annotations.
 */
package com.milarex.exchange.di.modules

import app.reporting.PnlApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val PnlApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> PnlApi = { it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(PnlApi::class.java)
}
