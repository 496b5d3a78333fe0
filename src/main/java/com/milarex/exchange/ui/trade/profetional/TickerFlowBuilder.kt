/*
 * Emits the RollingPrice stored under this builder's symbol. If the map has no entry for it, the
 * flow completes without emitting.
 */
package com.milarex.exchange.ui.trade.profetional

import com.milarex.exchange.data.model.RollingPrice
import kotlinx.coroutines.flow.flow

class TickerFlowBuilder(private val symbol: String) {
    operator fun invoke(rollingPrices: HashMap<String, RollingPrice>) = flow<RollingPrice> {
        rollingPrices[symbol]?.let {
            emit(it)
        }
    }
}
