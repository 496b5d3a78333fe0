/*
 * Builds a CountryPickerViewModel with no constructor arguments. No lookup is made in the Scope,
 * and parametersHolder is ignored.
 */
package com.milarex.exchange.di.modules

import countrypicker.CountryPickerViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition97 : Lambda<CountryPickerViewModel>(2), p_2<Scope, a_2, CountryPickerViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): CountryPickerViewModel=CountryPickerViewModel()
}
