package com.milarex.exchange.ui.wallets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * Exposes whether BravaVex is enabled, derived from each exchange overview.
 */
class BravaVexEnableFlow(private val flow: Flow<Resource<*>>)
    : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        flow.collect(BravaVexEnableMapper(collector))
    }
}
