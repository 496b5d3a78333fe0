/*
 * Creates the KycApi client the same way as the other API providers: shared builder, qualified
 * base URL, build, then create.
 */
package com.milarex.exchange.di.modules

import kyc.KycApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val KycApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> KycApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(KycApi::class.java)
}
