/*
 * Creates a BaseViewModel whose one constructor dependency is taken from the Scope by its expected
 * type. parametersHolder is not consulted.
 */
package com.milarex.exchange.di.modules

import base.BaseViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition86 : Lambda<BaseViewModel>(2), p_2<Scope, a_2, BaseViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): BaseViewModel=BaseViewModel(
        single.get(null,null))
}
