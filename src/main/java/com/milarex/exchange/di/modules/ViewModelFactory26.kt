/*
 * Returns a new RepositoryViewModel from the viewmodel package, obtaining its single argument from
 * the Koin Scope by inferred type.
 */
package com.milarex.exchange.di.modules

import viewmodel.RepositoryViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory26 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return RepositoryViewModel(
            p1.get()
        )
    }
}
