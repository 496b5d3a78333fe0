/*
 * Creates a new StatelessViewModel on each invocation through its no-argument constructor, without
 * touching the Scope or parameters holder.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2
import stateless.StatelessViewModel

object ViewModelDefinition98 : Lambda<StatelessViewModel>(2), p_2<Scope, a_2, StatelessViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): StatelessViewModel=StatelessViewModel()
}
