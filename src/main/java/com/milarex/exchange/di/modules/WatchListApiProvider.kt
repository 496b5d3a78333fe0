/*
 * Creates the WatchListApi client; the base URL string is a single, so a later change to the
 * system property does not reach clients already resolved.
 */
package com.milarex.exchange.di.modules

import app.watchlist.WatchListApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val WatchListApiProvider: (scope: Scope, parametersHolder: ParametersHolder) -> WatchListApi = {
    it, _ ->
    it.get<Retrofit.Builder>().baseUrl(
        it.get<String>(
            qualifier = StringQualifier("https://milarex.com/"),
        ),
    ).build().create(WatchListApi::class.java)
}
