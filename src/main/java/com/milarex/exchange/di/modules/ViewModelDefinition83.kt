/*
 * Produces a UserViewModel, resolving its one constructor argument from the Scope by type with no
 * qualifier or parameters.
 */
package com.milarex.exchange.di.modules

import app.account2.UserViewModel
import ho.p_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition83 : Lambda<UserViewModel>(2), p_2<Scope, a_2, UserViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): UserViewModel=UserViewModel(
        single.get(null,null))
}
