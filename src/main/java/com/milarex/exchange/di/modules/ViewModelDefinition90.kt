/*
 * Creates an AlertViewModel by resolving both constructor arguments from the Scope by type, with
 * no qualifier or parameters, and ignores parametersHolder.
 */
package com.milarex.exchange.di.modules

import app.alert.AlertViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition90 : Lambda<AlertViewModel>(2), p_2<Scope, a_2, AlertViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): AlertViewModel=AlertViewModel(
        single.get(null,null),
        single.get(null,null))
}
