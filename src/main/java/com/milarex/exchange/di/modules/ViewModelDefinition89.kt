/*
 * Constructs an EmptyViewModel with no arguments on every call. The Scope and parametersHolder
 * inputs are both ignored.
 */
package com.milarex.exchange.di.modules

import app.empty.EmptyViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition89 : Lambda<EmptyViewModel>(2), p_2<Scope, a_2, EmptyViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): EmptyViewModel=EmptyViewModel()
}
