/*
 * Each collection wraps the downstream collector in a fresh PortfolioHistoryMapper, turning
 * upstream history resources into chart-entry resources.
 */
package com.milarex.exchange.ui.wallets

import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class PortfolioHistoryFlow(private val flow: Flow<Resource<*>>)
    : Flow<Resource<ArrayList<Entry>>> {
    override suspend fun collect(collector: FlowCollector<Resource<ArrayList<Entry>>>) {
        flow.collect(PortfolioHistoryMapper(collector))
    }
}
