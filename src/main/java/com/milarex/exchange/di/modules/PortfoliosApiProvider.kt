/*
 * Creates the PortfoliosApi client; because it is registered as a single, every consumer receives
 * the same proxy and the same underlying Retrofit instance.
 */
package com.milarex.exchange.di.modules

import app.portfolio2.PortfoliosApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val PortfoliosApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> PortfoliosApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(PortfoliosApi::class.java)
}
