/*
 * Returns a new GoogleAuthViewModel on every call. It takes no dependencies, so neither the Scope
 * nor the parameters holder is used.
 */
package com.milarex.exchange.di.modules

import googleauth.GoogleAuthViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition81 : Lambda<GoogleAuthViewModel>(2), p_2<Scope, a_2, GoogleAuthViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): GoogleAuthViewModel=GoogleAuthViewModel()
}
