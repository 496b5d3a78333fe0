/*
 * Resolves BaseApi once as a singleton; the qualifier text is only a lookup key, and the real URL
 * comes from ApiBaseUrlProvider.
 */
package com.milarex.exchange.di.modules

import core.BaseApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val BaseApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> BaseApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(it.get<String>(qualifier = StringQualifier("https://milarex.com/")))
        .build().create(BaseApi::class.java)
}
