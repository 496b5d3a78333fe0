/*
 * Builds a PortfolioViewModel each time it is invoked, resolving the portfolio repository from the
 * given Koin scope.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import portfolio.PortfolioViewModel
import qs.a_2

class PortfolioViewModelDefinition : (Scope, a_2) -> PortfolioViewModel {
    override fun invoke(scope: Scope,it: a_2): PortfolioViewModel {
        return PortfolioViewModel(portfolioRepository = scope.get())
    }

}
