/*
 * Returns a fresh EldaVanViewModel from its no-argument constructor on every call, so neither
 * invoke input is needed.
 */
package com.milarex.exchange.di.modules

import eldavan.EldaVanViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition96 : Lambda<EldaVanViewModel>(2), p_2<Scope, a_2, EldaVanViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): EldaVanViewModel=EldaVanViewModel()
}
