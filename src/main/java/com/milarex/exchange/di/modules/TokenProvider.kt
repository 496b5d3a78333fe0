/*
 * Reads the stored token on each resolution; an absent key yields an empty string, not null.
 */
package com.milarex.exchange.di.modules

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TokenProvider: (scope: Scope, parametersHolder: ParametersHolder) -> String? = { it: Scope, _: ParametersHolder -> it.get<SharedPreferences>().getString("token", "") }
