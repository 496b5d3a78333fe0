/*
 * Creates a SplashViewModel by resolving five constructor arguments from the Scope, each by its
 * expected type with a null qualifier and null parameters.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2
import splash.observers.SplashViewModel

object ViewModelDefinition8 : Lambda<SplashViewModel>(2), p_2<Scope, a_2, SplashViewModel>  {
    /**
     * The five get calls run in argument order, and a missing definition for any one of them stops
     * the construction.
     */
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): SplashViewModel=SplashViewModel(
        single.get(null,null),
        single.get(null,null),
        single.get(null,null),
        single.get(null,null),
        single.get(null,null))
}
