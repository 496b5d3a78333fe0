/*
 * Produces the userwallet package's WalletViewModel, which needs only a userRepository, taken from
 * the Koin Scope passed as the first argument.
 */
package com.milarex.exchange.di.modules

import userwallet.WalletViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory3 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return WalletViewModel(
            userRepository = p1.get(),
        )
    }
}
