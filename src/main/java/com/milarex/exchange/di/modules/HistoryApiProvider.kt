/*
 * Turns the shared Retrofit.Builder into a HistoryApi proxy, using the base URL looked up by the
 * URL-shaped string qualifier rather than that literal text.
 */
package com.milarex.exchange.di.modules

import history.HistoryApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val HistoryApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> HistoryApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(HistoryApi::class.java)
}
