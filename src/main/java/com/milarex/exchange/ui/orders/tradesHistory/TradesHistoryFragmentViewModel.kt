/*
 * Builds a LiveData of one page of trade history with symbol details attached from the exchange
 * overview, and posts that page's USD total as a side effect. Each trade result is summed and
 * re-wrapped in a map step. combine then pairs the latest trade result with the latest overview
 * result and resolves them into one Resource. totalAmount is set apart from the returned LiveData,
 * so the two can update at different moments.
 */
package com.milarex.exchange.ui.orders.tradesHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resource.Resource
import trade.history.TradeHistoryService

class TradesHistoryFragmentViewModel(
    private val tradeRepository: TradeHistoryService,
    private val exchangeRepository: ExchangeRepository
) :
    ScopedViewModel() {
    /**
     * Holds the total of usdtPrice times amountMatched for the latest successful page; loading and
     * error results leave it unchanged.
     */
    val totalAmount = MutableLiveData<Double>()

    fun getTradesHistory(
        fromTimestamp: String,
        toTimestamp: String,
        coin: String?,
        type: String?,
        page: Int
    ) =
        combine(
            tradeRepository.getTradeHistory(
                fromTimestamp,
                toTimestamp,
                coin,
                type,
                null,
                page
            ).map {
                when (it) {
                    is Resource.Success -> {
                        it.data?.let {
                            // The sum runs in its own coroutine, so totalAmount may be posted
                            // after the Success below has already been emitted; postValue allows
                            // setting it off the main thread.
                            launch {
                                var sum = 0.0
                                it.forEach {
                                    // For example, trades of 2.0 × 3 and 1.5 × 4 give a sum of
                                    // 12.0.
                                    sum += it.usdtPrice * it.amountMatched
                                }
                                totalAmount.postValue(sum)
                            }
                        }
                        Resource.Success(it.data)
                    }
                    is Resource.Loading -> Resource.Loading
                    is Resource.Error -> Resource.Error(it.message, it.code)
                }
            },
            exchangeRepository.getOverviewFlow()
        ) { tradeResult, overviewResult ->
            return@combine when {
                // Trades are changed in place; a trade whose symbol is not in the overview gets
                // null symbolInfo.
                tradeResult is Resource.Success && overviewResult is Resource.Success -> {
                    val data = tradeResult.data
                    val overview = overviewResult.data
                    // Attach the matching symbol details to each trade
                    data?.let { trades ->
                        overview?.symbols?.let { symbols ->
                            trades.forEach { trade ->
                                trade.symbolInfo = symbols.firstOrNull { it.symbol == trade.symbol }
                            }
                        }
                    }

                    Resource.Success(data)
                }
                // Loading on either side outranks an error on the other, so a trade Error paired
                // with an overview Loading yields Loading.
                tradeResult is Resource.Loading || overviewResult is Resource.Loading -> {
                    Resource.Loading
                }
                // When both sources fail, the trade error is the one reported.
                tradeResult is Resource.Error -> Resource.Error(tradeResult.message, tradeResult.code)
                overviewResult is Resource.Error -> Resource.Error(overviewResult.message, overviewResult.code)
                else -> Resource.Loading
            }
        }.asLiveData(viewModelScope.coroutineContext)

}
