/*
 * Assembles a PreferencesStore from seven scope lookups, one per constructor parameter; if any of
 * those types is missing from Koin's definitions, creation throws.
 */
package com.milarex.exchange.di.modules

import app.trade.PreferencesStore
import org.koin.core.scope.Scope

class PreferencesStoreFactory : Function2<Scope, qs.a_2, PreferencesStore> {
    override fun invoke(scope: Scope, it: qs.a_2): PreferencesStore {
        return PreferencesStore(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = PreferencesStoreFactory()
    }
}
