/*
 * Supplies EditAccountFieldViewModel instances to Koin, pulling the one constructor dependency
 * from the calling scope each time invoke runs.
 */
package com.milarex.exchange.di.modules

import app.ui.editaccountfield.EditAccountFieldViewModel
import org.koin.core.scope.Scope

class EditAccountFieldViewModelFactory : Function2<Scope, qs.a_2, EditAccountFieldViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): EditAccountFieldViewModel {
        return EditAccountFieldViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = EditAccountFieldViewModelFactory()
    }
}
