/*
 * Produces the TradeApi client from the shared builder and the base URL under the URL-shaped
 * qualifier, then calls build() and create() on the TradeApi interface.
 */
package com.milarex.exchange.di.modules

import trade.TradeApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val TradeApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> TradeApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(TradeApi::class.java)
}
