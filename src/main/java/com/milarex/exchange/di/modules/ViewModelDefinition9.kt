/*
 * Builds a MarketViewModel from four constructor arguments, each fetched from the Scope by its
 * expected type.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import app.market3.MarketViewModel
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition9 : Lambda<MarketViewModel>(2), p_2<Scope, a_2, MarketViewModel>  {
    /**
     * Every get passes a null qualifier and null parameters, so each argument resolves only by
     * type. parametersHolder is unused.
     */
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): MarketViewModel=MarketViewModel(
        single.get(null,null),
        single.get(null,null),
        single.get(null,null),
        single.get(null,null))
}
