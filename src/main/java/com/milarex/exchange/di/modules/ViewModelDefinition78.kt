/*
 * Builds an InviteNowViewModel from a Koin Scope, resolving both constructor arguments by their
 * expected types with no qualifier or parameters. The second invoke argument is ignored.
 */
package com.milarex.exchange.di.modules

import ho.p_2
import invite.InviteNowViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qs.a_2

object ViewModelDefinition78 : Lambda<InviteNowViewModel>(2), p_2<Scope, a_2, InviteNowViewModel>  {
    override fun invoke(
        single: Scope,
        parametersHolder: a_2
    ): InviteNowViewModel=InviteNowViewModel(
        single.get(null,null),
        single.get(null,null))
}
