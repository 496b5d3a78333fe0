/*
 * Produces a TutorialViewModel for Koin, resolving the single constructor dependency from the
 * scope passed to invoke.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import tutorial.ui.TutorialViewModel

class TutorialViewModelFactory : Function2<Scope, qs.a_2, TutorialViewModel> {
    override fun invoke(scope: Scope, it: qs.a_2): TutorialViewModel {
        return TutorialViewModel(scope.get())
    }

    companion object {
        @JvmField
        val instance = TutorialViewModelFactory()
    }
}
