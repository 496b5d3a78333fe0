/*
 * Wraps one order-book snapshot in a cold flow that, each time it is collected, emits the pair of
 * order lists returned by store.orderSplitter.splitOrders.
 */
package com.milarex.exchange.ui.trade.profetional

import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.MilarexMarketOrder
import kotlinx.coroutines.flow.flow
import app.trade.PreferencesStore

class DepthFlowBuilder(private val store: PreferencesStore) {
    operator fun invoke(bidsAsks: BidsAsks) = flow<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>> {
        emit(store.orderSplitter.splitOrders(bidsAsks))
    }
}
