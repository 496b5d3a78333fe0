/*
 * Re-emits one rolling-price result inside getRollingPrice's transformLatest, copying Success data
 * and Error message and code into fresh Resource objects.
 */
package com.milarex.exchange.ui.trade.convert

import com.milarex.exchange.data.model.RollingPrice
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resource.Resource

object AllRollingPricesFlatMapLatest {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<HashMap<String, RollingPrice>?>>, value: Resource<HashMap<String, RollingPrice>?>
    ) = collector.emitAll(flow {
        when (value) {
            is Resource.Success -> emit(Resource.Success(value.data))
            is Resource.Error -> emit(Resource.Error(value.message, value.code))
            // Loading is dropped, so the combined rolling-price stream gets no Loading from this
            // side.
            Resource.Loading -> {}
        }
    }
    )
}
