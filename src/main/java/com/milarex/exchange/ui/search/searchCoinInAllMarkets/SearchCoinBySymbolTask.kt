/*
 * Wraps one query as a suspend function value that a coroutine launcher can take as its block. The
 * scope it receives is unused, and the work runs in the view model.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import app.markets.MarketViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that the search across all markets launches for one query: it filters the view
 * model's rolling prices by [searchText] into its search results.
 */
class SearchCoinBySymbolTask(
    private val viewModel: MarketViewModel,
    private val searchText: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchCoinBySymbol(searchText)
    }
}
