/*
 * Builds the bid-ask OrderBookViewModel, taking its exchange repository from the Koin scope passed
 * to each invocation.
 */
package com.milarex.exchange.di.modules

import bidask.OrderBookViewModel
import org.koin.core.scope.Scope
import qs.a_2

class BidAskOrderBookViewModelDefinition : (Scope, a_2) -> OrderBookViewModel {
    override fun invoke(scope: Scope, it: a_2): OrderBookViewModel {
        return OrderBookViewModel(exchangeRepository = scope.get())
    }

}
