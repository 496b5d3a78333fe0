/*
 * Returns a new SimpleViewModel from its no-argument constructor, and uses neither the Scope nor
 * the parameters holder.
 */
package com.milarex.exchange.di.modules

import app.base2.SimpleViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition87 : Lambda<SimpleViewModel>(2), p_2<Scope, a_2, SimpleViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): SimpleViewModel=SimpleViewModel()
}
