/*
 * Constructs a StandaloneViewModel with no arguments each time it is invoked, leaving the Scope
 * and parametersHolder unused.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2
import standalone.StandaloneViewModel

object ViewModelDefinition94 : Lambda<StandaloneViewModel>(2), p_2<Scope, a_2, StandaloneViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): StandaloneViewModel=StandaloneViewModel()
}
