/*
 * Returns a new DataViewModel whose single constructor argument is fetched from the given Koin
 * Scope by the parameter's declared type.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import dataview.DataViewModel
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory20 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return DataViewModel(
            p1.get()
        )
    }
}
