/*
 * Builds a WithdrawalViewModel from a Koin Scope, resolving each of its ten constructor
 * dependencies with a typed get() call that picks the definition by the parameter's type. Kotlin
 * evaluates named arguments in the order they are written, so the lookups run top to bottom.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda
import withdrawal.WithdrawalViewModel

object ViewModelFactory17 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return WithdrawalViewModel(
            dataRepository = p1.get(),
            portfolioRepository = p1.get(),
            marketRepository = p1.get(),
            walletRepository = p1.get(),
            exchangeRepository = p1.get(),
            settingRepository = p1.get(),
            userRepository = p1.get(),
            constants = p1.get(),
            analyticsRepository = p1.get(),
            bcClientRepository = p1.get()
        )
    }
}
