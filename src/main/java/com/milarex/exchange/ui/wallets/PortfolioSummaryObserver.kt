/*
 * Collects observed portfolio summaries, skipping consecutive equal ones, into a discarding
 * collector; run suspends while that flow lasts.
 */
package com.milarex.exchange.ui.wallets

import kotlinx.coroutines.flow.distinctUntilChanged

class PortfolioSummaryObserver(private val model: WalletsFragmentViewModel) {

    suspend fun run() {
        model.portfoliosRepository.observePortfolioSummary().distinctUntilChanged().collect(PortfolioSummaryCollector())
    }
}
