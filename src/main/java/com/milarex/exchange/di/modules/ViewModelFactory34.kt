package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda
import home.HomeViewModel

/**
 * marketRepository and marketRepository2 are separate lookups. If their types are equal and there
 * is no qualifier, both resolve to one definition.
 */
object ViewModelFactory34 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        // Arguments are resolved in this order; the constructor takes coinApi first.
        return HomeViewModel(
            marketRepository = p1.get(),
            coinApi = p1.get(),
            marketRepository2 = p1.get(),
        )
    }
}
