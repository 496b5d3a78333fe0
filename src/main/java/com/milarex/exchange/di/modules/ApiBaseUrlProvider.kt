/*
 * Yields the API base URL from the system property when it is set, otherwise the fixed default;
 * Koin's parameters are ignored.
 */
package com.milarex.exchange.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApiBaseUrlProvider: (scope: Scope, parametersHolder: ParametersHolder) -> String =
    { it: Scope, _: ParametersHolder ->
        System.getProperty("milarex.api.url") ?: "https://api.exchange.example"
    }
