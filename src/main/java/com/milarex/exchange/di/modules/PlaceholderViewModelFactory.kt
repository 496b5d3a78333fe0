/*
 * Produces a fresh PlaceholderViewModel on each invoke; the constructor has no parameters, so the
 * scope supplies nothing.
 */
package com.milarex.exchange.di.modules

import app.placeholder2.PlaceholderViewModel
import org.koin.core.scope.Scope

class PlaceholderViewModelFactory : Function2<Scope, qs.a_2, PlaceholderViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): PlaceholderViewModel {
        return PlaceholderViewModel()
    }

    companion object {
        @JvmField
        val instance = PlaceholderViewModelFactory()
    }
}
