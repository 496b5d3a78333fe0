/*
 * Creates the VersionCheckApi client; Koin matches consumers by the VersionCheckApi type, so the
 * VersionApiProvider name never appears at the injecting sites.
 */
package com.milarex.exchange.di.modules

import version.VersionCheckApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val VersionApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> VersionCheckApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(VersionCheckApi::class.java)
}
