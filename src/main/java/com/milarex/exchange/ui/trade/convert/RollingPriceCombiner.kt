/*
 * Merges the latest symbols and rolling-price results for getRollingPrice. If both succeed, symbol
 * items are attached to the prices, mutating the price map in place. Otherwise a symbols Error
 * wins over a prices Error, and anything else yields Loading.
 */
package com.milarex.exchange.ui.trade.convert

import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import resource.Resource

object RollingPriceCombiner {
    operator fun invoke(
        symbols: Resource<List<SymbolsItem>?>,
        prices: Resource<HashMap<String, RollingPrice>?>
    ): Resource<HashMap<String, RollingPrice>?> {
        return if (symbols is Resource.Success && prices is Resource.Success) {
            val result = prices.data
            val symbolItems = symbols.data
            // If either side is null, the prices pass through unchanged. A key with no matching
            // symbol gets its symbolItem set to null.
            if (symbolItems != null && result != null) {
                // Attach to each rolling price the symbol item whose symbol matches its key
                result.forEach { entry ->
                    entry.value.symbolItem = symbolItems.find { symbolItem ->
                        symbolItem.symbol == entry.key
                    }
                }
            }
            Resource.Success(result)
        } else if (symbols is Resource.Error) {
            Resource.Error(symbols.message, symbols.code)
        } else if (prices is Resource.Error) {
            Resource.Error(prices.message, prices.code)
        } else {
            Resource.Loading
        }
    }
}
