/*
 * Creates the RepositoryViewModel of the repo package, with one dependency looked up by type in
 * the given Koin Scope.
 */
package com.milarex.exchange.di.modules

import repo.RepositoryViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory23 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return RepositoryViewModel(
            p1.get()
        )
    }
}
