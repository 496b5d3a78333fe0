/*
 * Reads the stored language preference each time it is resolved, falling back to "fa" when the key
 * is absent.
 */
package com.milarex.exchange.di.modules

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LanguageProvider: (scope: Scope, parametersHolder: ParametersHolder) -> String? =
    { it: Scope, _: ParametersHolder ->
        it.get<SharedPreferences>().getString("language", "fa")
    }
