/*
 * Flow that, when collected, routes every source result through a LogoutResultCollector into the
 * caller's collector.
 */
package com.milarex.exchange.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LogoutResultFlow(private val source: Flow<Resource<Void>>) : Flow<Resource<Void>> {
    override suspend fun collect(collector: FlowCollector<Resource<Void>>) {
        source.collect(LogoutResultCollector(collector))
    }
}
