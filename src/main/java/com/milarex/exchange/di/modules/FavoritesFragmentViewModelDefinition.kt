/*
 * Builds a FavoritesFragmentViewModel, pulling five dependencies from the given Koin scope on each
 * invocation.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragmentViewModel
import org.koin.core.scope.Scope
import qs.a_2

class FavoritesFragmentViewModelDefinition : (Scope, a_2) -> FavoritesFragmentViewModel {
    override fun invoke(scope: Scope, it: a_2): FavoritesFragmentViewModel {
        // Types are inferred per parameter, so marketRepository and marketRepo each need their own
        // definition in scope.
        return FavoritesFragmentViewModel(
            marketRepository = scope.get(),
            marketRepo = scope.get(),
            coinApi = scope.get(),
            userRepository = scope.get(),
            exchangeRepository = scope.get(),
        )
    }

}
