/*
 * Feeds the repository's portfolio flow into a PortfolioChangesCollector bound to the given
 * summary, suspending until that flow completes.
 */
package com.milarex.exchange.ui.wallets

import com.milarex.exchange.data.model.PortfolioSummery

class PortfolioChangesLoader(private val model: WalletsFragmentViewModel,
                             private val summery: PortfolioSummery) {

    suspend fun run() {
        model.portfoliosRepository.getPortfolios().collect(PortfolioChangesCollector(summery, model))
    }
}
