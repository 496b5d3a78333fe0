/*
 * Returns a new NoDataViewModel built with no arguments. Both the Scope and parametersHolder go
 * unused.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import nodata.NoDataViewModel
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition99 : Lambda<NoDataViewModel>(2), p_2<Scope, a_2, NoDataViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): NoDataViewModel=NoDataViewModel()
}
