/*
 * Assembles the WalletViewModel from the wallet package out of five repositories (market,
 * portfolio, setting, wallet and bcClient), each resolved by type from the scope in that order.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import wallet.WalletViewModel
import kotlin.jvm.internal.Lambda

object ViewModelFactory25 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return WalletViewModel(
            marketRepository = p1.get(),
            portfolioRepository = p1.get(),
            settingRepository = p1.get(),
            walletRepository = p1.get(),
            bcClientRepository = p1.get(),
        )
    }
}
