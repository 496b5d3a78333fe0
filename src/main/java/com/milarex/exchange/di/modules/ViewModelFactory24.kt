/*
 * Supplies an AssetListViewModel whose exchangeRepository comes from the passed Koin Scope; if
 * that definition is missing, get() throws and no instance is built.
 */
package com.milarex.exchange.di.modules

import assets.AssetListViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory24 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return AssetListViewModel(
            exchangeRepository = p1.get(),
        )
    }
}
