/*
 * Routes LiveData updates for the coin market screen to the fragment, with the kind fixed at
 * construction choosing how each value is cast and applied. Kinds 0 and 1 deliver symbol lists,
 * kind 2 merges rolling prices into the fragment's symbols, and kind 3 either refreshes the socket
 * repository or starts observing prices. Kind 4 builds a symbols stream for the current market and
 * observes it with a new kind-5 observer. Any other kind treats the value as a Resource and
 * reports success or error.
 */
package app.market3

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.markets.coinMarket.symbolsByRollingPrice
import resource.Resource
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Observer shared by the coin market screen; [kind] selects which update it handles.
 */
class MarketObserver(val fragment: CoinMarketFragment, val kind: Int) :
    Observer<Any?> {

    /**
     * Last stream built by kind 4, kept so the next kind-4 update can detach it before building
     * its replacement.
     */
    private var symbolsLiveData: LiveData<*>? = null

    override fun onChanged(obj: Any?) {


        when (kind) {
            0 -> {
                CoinMarketFragment.onSymbolsLoaded(fragment, obj as List<SymbolsItem>)
            }

            1 -> {
                val list = (obj as List<SymbolsItem>)
                fragment.coinMarketAdapter.submitList(list)
            }



            2 -> {
                // Each key is compared with every item's symbol, and each matching item is updated
                // in place and has its row redrawn; e.g. a map whose one key matches item 3
                // changes only row 3.
                val map = obj as HashMap<String, RollingPrice>

                for (key in map.keys) {
                    fragment.symbols.forEachIndexed { index, symbolItem ->
                        if (symbolItem.symbol == key) {
                            symbolItem.apply {
                                // Values are copied into the item's existing rollingPrice, so an
                                // item with a null rollingPrice keeps its old data, but its row is
                                // still notified.
                                rollingPrice?.lastPrice = map[key]?.lastPrice!!
                                rollingPrice?.priceChange = map[key]?.priceChange!!
                                rollingPrice?.high = map[key]?.high!!
                                rollingPrice?.low = map[key]?.low!!
                                rollingPrice?.volume = map[key]?.volume!!
                                rollingPrice?.weightedAvgPrice = map[key]?.weightedAvgPrice!!
                                rollingPrice?.priceChangePercent = map[key]?.priceChangePercent!!

                            }
                            fragment.coinMarketAdapter.notifyItemChanged(index)

                        }
                    }
                }
            }

            3 -> {
                val hidden = obj as Boolean
                if (hidden) {
                    (fragment.viewModel as CoinMarketFragmentViewModel).socketRepository.refresh()
                } else {
                    fragment.observeRollingPrices()
                }
            }

            4 -> {
                val map = obj as HashMap<String, RollingPrice>
                fragment.marketName?.let { symbol ->
                    val viewModel = (fragment.viewModel as CoinMarketFragmentViewModel)
                    // Removing the old observers first means only the stream built from the newest
                    // price map keeps feeding kind 5.
                    symbolsLiveData?.removeObservers(fragment.viewLifecycleOwner)
                    symbolsLiveData = viewModel.exchangeRepository.getSymbolsByMarket(symbol)
                        .transformLatest {
                            emitAll(symbolsByRollingPrice(
                                it,
                                map,
                                symbol, viewModel
                            ))
                        }.asLiveData(viewModel.viewModelScope.coroutineContext)
                        .apply { observe(fragment.viewLifecycleOwner, MarketObserver(fragment, 5)) }
                }
            }

            5 -> {
                CoinMarketFragment.onSymbolsState(fragment, obj as Resource<*>)

            }

            else  -> {
                val resource = obj as Resource<*>
                when (resource) {
                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        fragment.reportDefault(fragment.getString(R.string.added_successful))
                    }

                    is Resource.Error -> {
                        fragment.showError(resource)
                    }

                }
            }
        }
    }
}
