/*
 * Forwards every Resource from an upstream flow of order-list pairs, building a fresh Resource of
 * the same kind for each. Because it implements Flow directly, upstream values reach the
 * downstream collector in order. Each upstream value waits until that collector accepts it.
 */
package com.milarex.exchange.ui.trade.profetional

import com.milarex.exchange.data.model.MilarexMarketOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class MarketOrderFlow(private val upstream:Flow<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>>):Flow<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>> {
    override suspend fun collect(collector: FlowCollector<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>>) {
        upstream.collect(object :
                FlowCollector<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>> {
                override suspend fun emit(value: Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>) {
                    // Used as an expression, this when must cover every Resource subtype, so
                    // adding a subtype requires adding a branch here.
                    collector.emit(when(value) {
                        is Resource.Error -> Resource.Error(value.message, value.code)
                        is Resource.Loading -> Resource.Loading
                        is Resource.Success -> Resource.Success(value.data)
                    })
                }
            })
    }
}
