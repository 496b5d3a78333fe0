/*
 * Creates the WalletApi client; an invalid base URL from the system property would make baseUrl
 * throw here, at first injection.
 */
package com.milarex.exchange.di.modules

import app.wallet3.WalletApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val WalletApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> WalletApi = { it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(qualifier = StringQualifier("https://milarex.com/")),
    ).build().create(WalletApi::class.java)
}
