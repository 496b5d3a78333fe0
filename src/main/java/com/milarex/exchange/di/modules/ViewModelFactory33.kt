/*
 * Creates the settings package's RepositoryViewModel, passing one dependency resolved by its
 * parameter type from the given Koin Scope.
 */
package com.milarex.exchange.di.modules

import settings.RepositoryViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory33 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return RepositoryViewModel(
            p1.get()
        )
    }
}
