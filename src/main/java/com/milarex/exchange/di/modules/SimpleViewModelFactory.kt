/*
 * Returns a new SimpleViewModel on each call; its constructor takes no arguments, so no scope
 * lookup happens.
 */
package com.milarex.exchange.di.modules

import app.simple.SimpleViewModel
import org.koin.core.scope.Scope

class SimpleViewModelFactory : Function2<Scope, qs.a_2, SimpleViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): SimpleViewModel {
        return SimpleViewModel()
    }

    companion object {
        @JvmField
        val instance = SimpleViewModelFactory()
    }
}
