/*
 * Supplies an AlertListViewModel built from three dependencies. Each is resolved in argument order
 * from the Scope by type with a null qualifier and null parameters.
 */
package com.milarex.exchange.di.modules

import alertlist.AlertListViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition91 : Lambda<AlertListViewModel>(2), p_2<Scope, a_2, AlertListViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): AlertListViewModel=AlertListViewModel(
        single.get(null,null),
        single.get(null,null),
        single.get(null,null))
}
