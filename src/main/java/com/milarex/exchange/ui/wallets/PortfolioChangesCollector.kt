/*
 * On each successful resource, copies the summary's per-asset details onto the matching portfolios
 * of the received list in place, then launches a RollingPriceLoader on the view model's scope with
 * that same list. Loading, errors and null data do nothing.
 */
package com.milarex.exchange.ui.wallets

import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.Resource

class PortfolioChangesCollector(val summery: PortfolioSummery,
                                private val model: WalletsFragmentViewModel) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            when (value) {
                is Resource.Success -> {
                    (value.data as List<Portfolio>?)?.let {
                        // Attach each summary detail to the portfolio of the same asset
                        summery.detail?.let { details ->
                            details.keys.forEach { key ->
                                val portfolio = it.firstOrNull { portfolio -> portfolio.asset == key }
                                // Only the first portfolio with that asset receives the detail,
                                // and summary keys matching no portfolio are skipped.
                                portfolio?.detail = details[key]
                            }
                        }
                        model.viewModelScope.launch {
                            RollingPriceLoader(model, it).run()
                        }
                    }
                }
                else -> {}
            }
        }
}
