package com.milarex.exchange.di.modules

import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Every API provider shares this one builder. It needs a GsonConverterFactory qualified
 * "GsonConverterFactory" and an OkHttpClient qualified "cached".
 */
val RetrofitBuilderProvider: (scope: Scope, parametersHolder: ParametersHolder) -> Retrofit.Builder =
    { it: Scope, _: ParametersHolder ->
        Retrofit.Builder().addConverterFactory(
            it.get<GsonConverterFactory>(
                qualifier = StringQualifier(
                    "GsonConverterFactory",
                ),
            ),
        ).client(it.get(qualifier = StringQualifier("cached")))
    }
