/*
 * Creates the AuthApi Retrofit client by taking the shared builder, setting the base URL stored
 * under the URL-shaped qualifier, then building and creating.
 */
package com.milarex.exchange.di.modules

import auth.AuthApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val AuthApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> AuthApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(AuthApi::class.java)
}
