/*
 * Koin factory that constructs a DataViewModel with its single dependency fetched from the scope
 * by type.
 */
package com.milarex.exchange.di.modules

import app.data.DataViewModel
import org.koin.core.scope.Scope

class DataViewModelFactory : Function2<Scope, qs.a_2, DataViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): DataViewModel {
        return DataViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = DataViewModelFactory()
    }
}
