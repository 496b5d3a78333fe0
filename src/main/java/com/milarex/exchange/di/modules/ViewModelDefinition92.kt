/*
 * Returns a new BasicViewModel from its no-argument constructor, so neither invoke input is read.
 */
package com.milarex.exchange.di.modules

import basic.BasicViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition92 : Lambda<BasicViewModel>(2), p_2<Scope, a_2, BasicViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): BasicViewModel=BasicViewModel()
}
