/*
 * Forwards each upstream Loading, Error or Success result to the downstream collector, first
 * storing any non-null Success map in the view model's rollingPrices.
 */
package com.milarex.exchange.ui.markets

import com.milarex.exchange.data.model.RollingPrice
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.markets.MarketViewModel
import resource.Resource

// Passes each upstream result on and keeps the latest rolling prices in the view model.
class RollingPriceFlow(
    private val upstream: Flow<Resource<HashMap<String, RollingPrice>>>,
    private val viewModel: MarketViewModel
) : Flow<Resource<HashMap<String, RollingPrice>>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<HashMap<String, RollingPrice>>>) {
        // Nothing reaches the view model until this flow is collected.
        upstream.collect(object : FlowCollector<Resource<HashMap<String, RollingPrice>>> {
            override suspend fun emit(value: Resource<HashMap<String, RollingPrice>>) {
                val newValue = when (value) {
                    is Resource.Loading -> Resource.Loading
                    is Resource.Error -> Resource.Error(value.message, value.code)
                    is Resource.Success -> {
                        // A Success with null data leaves rollingPrices unchanged but is still
                        // forwarded as Success(null).
                        value.data?.let { viewModel.rollingPrices.value = it }
                        Resource.Success(value.data)
                    }
                }
                // Emitting after the update means the view model already holds the map when the
                // collector receives it.
                collector.emit(newValue)
            }
        })
    }
}
