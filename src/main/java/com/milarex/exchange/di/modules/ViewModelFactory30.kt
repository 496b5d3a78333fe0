/*
 * Creates a WalletDetailViewModel, wiring in the wallet, exchange and bcClient repositories
 * resolved by type from the supplied scope, with one new instance per call.
 */
package com.milarex.exchange.di.modules

import app.wallet.history.WalletDetailViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory30 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return WalletDetailViewModel(
            walletRepository = p1.get(),
            exchangeRepository = p1.get(),
            bcClientRepository = p1.get(),
        )
    }
}
