/*
 * Accepts each emitted summary and discards it, so collecting with it only keeps the upstream flow
 * running.
 */
package com.milarex.exchange.ui.wallets

import com.milarex.exchange.data.model.PortfolioSummery
import kotlinx.coroutines.flow.FlowCollector

class PortfolioSummaryCollector : FlowCollector<PortfolioSummery> {
    override suspend fun emit(value: PortfolioSummery) {
        // Summaries are only consumed here
    }
}
