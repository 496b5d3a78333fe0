/*
 * Creates an AddNewWithdrawalAddressViewModel on each invocation, passing one positional
 * dependency whose type Koin infers from the constructor's first parameter.
 */
package com.milarex.exchange.di.modules

import newaddress.AddNewWithdrawalAddressViewModel
import org.koin.core.scope.Scope
import qs.a_2
import kotlin.jvm.internal.Lambda

object ViewModelFactory19 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    override fun invoke(p1: Scope, p2: a_2): Any {
        return AddNewWithdrawalAddressViewModel(
            p1.get()
        )
    }
}
