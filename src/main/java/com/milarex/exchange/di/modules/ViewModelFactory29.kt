/*
 * Constructs a DepositViewModel by resolving the market, portfolio and exchange repositories from
 * the Koin Scope; the constructor's parameter types decide which definitions get() returns.
 */
package com.milarex.exchange.di.modules

import app.wallet.DepositViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory29 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return DepositViewModel(
            marketRepository = p1.get(),
            portfolioRepository = p1.get(),
            exchangeRepository = p1.get(),
        )
    }
}
