/*
 * Each collection wraps the downstream collector in a fresh UserPortfolioSummaryMapper, which
 * besides mapping starts follow-up loads on the given view model's scope.
 */
package com.milarex.exchange.ui.wallets

import com.milarex.exchange.data.model.PortfolioSummery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class UserPortfolioSummaryFlow(private val flow: Flow<Resource<*>>,
                               private val model: WalletsFragmentViewModel)
    : Flow<Resource<PortfolioSummery>> {
    override suspend fun collect(collector: FlowCollector<Resource<PortfolioSummery>>) {
        flow.collect(UserPortfolioSummaryMapper(collector, model))
    }
}
