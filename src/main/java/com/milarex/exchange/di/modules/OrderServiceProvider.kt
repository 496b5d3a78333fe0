/*
 * Creates the OrderService proxy; the String lookup needs the qualifier, since an unqualified
 * String request would not match the qualified base URL definition.
 */
package com.milarex.exchange.di.modules

import app.order2.OrderService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val OrderServiceProvider: (scope: Scope, parametersHolder: ParametersHolder) -> OrderService =
    { it, _ ->
        it.get<Retrofit.Builder>().baseUrl(
            it.get<String>(qualifier = StringQualifier("https://milarex.com/")),
        ).build().create(OrderService::class.java)
    }
