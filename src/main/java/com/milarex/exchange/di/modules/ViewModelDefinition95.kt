/*
 * Produces an AccountViewModel whose one constructor dependency is resolved from the Scope by
 * type. The parameters holder plays no part.
 */
package com.milarex.exchange.di.modules

import account.AccountViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition95 : Lambda<AccountViewModel>(2), p_2<Scope, a_2, AccountViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): AccountViewModel=AccountViewModel(
        single.get(null,null))
}
