/*
 * Acts as a two-argument factory: given a Koin Scope, it returns a new
 * WithdrawalAddressesViewModel whose only dependency, the wallet repository, is resolved from that
 * scope.
 */
package com.milarex.exchange.di.modules

import withdrawaladdress.WithdrawalAddressesViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory18 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return WithdrawalAddressesViewModel(
            walletRepository = p1.get()
        )
    }
}
