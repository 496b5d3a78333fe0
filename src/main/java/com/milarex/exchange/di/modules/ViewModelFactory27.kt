/*
 * Creates the uiviewmodel package's RepositoryViewModel, resolving its one positional constructor
 * argument from the scope that the caller passes in.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda
import uiviewmodel.RepositoryViewModel

object ViewModelFactory27 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return RepositoryViewModel(
            p1.get()
        )
    }
}
