/*
 * Builds an EnterGADigitViewModel through its no-argument constructor, so nothing is resolved from
 * the Scope and parametersHolder is ignored.
 */
package com.milarex.exchange.di.modules

import enterga.EnterGADigitViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition84 : Lambda<EnterGADigitViewModel>(2), p_2<Scope, a_2, EnterGADigitViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): EnterGADigitViewModel=EnterGADigitViewModel()
}
