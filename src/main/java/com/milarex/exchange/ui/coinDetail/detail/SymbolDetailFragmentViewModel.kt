/*
 * Turns Resource values into flows for the symbol detail screen, passing Loading and Error through
 * unchanged with their message and code. For a successful order book, getMarketOrder converts it
 * into a BidAsk list, stores the list and the raw data on the OrderBookViewModel, and computes
 * what share of all listed percentages is bids and what share is asks. It then calls refresh and
 * buildChart before emitting the list. getRollingPrice picks out one symbol's entry from a map of
 * rolling prices.
 */
package com.milarex.exchange.ui.coinDetail.detail

import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.RollingPrice
import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.symbol.detail.OrderBookViewModel

fun OrderBookViewModel.getMarketOrder(data: Resource<BidsAsks>)
        : Flow<Resource<ArrayList<BidAsk>?>> = flow {
    when (data) {
        is Resource.Loading -> emit(Resource.Loading)
        is Resource.Success -> {
            // A Success carrying null data emits nothing, so collectors see no value for it.
            data.data?.let {
                val bidAsks = marketRepository.toBidAskList(it)
                this@getMarketOrder.bidAsks.value = bidAsks
                bidsAsks = it

                var bidsTotal = 0.0
                var asksTotal = 0.0

                // Example: bid percents summing to 30 and ask percents to 70 give value 100, so
                // bidsPercent is 30 and asksPercent is 70; a missing percent counts as 0, and if
                // both sums are 0 the double division gives NaN rather than throwing.
                bidAsks.forEach { bidAsk -> bidsTotal += (bidAsk.bidPercent ?: 0).toDouble() }
                bidAsks.forEach { bidAsk -> asksTotal += (bidAsk.askPercent ?: 0).toDouble() }
                val value = asksTotal + bidsTotal.toDouble()
                bidsPercent.value = bidsTotal * 100 / value
                asksPercent.value = asksTotal * 100 / value

                refresh(it)

                val totalBidsAsks = it.bids.size + it.asks.size

                // buildChart receives the converted list, the bid percent total and the number of
                // bid rows.
                buildChart(bidAsks, bidsTotal, it.bids.size)
                emit(Resource.Success(bidAsks))
            }
        }
        is Resource.Error -> emit(Resource.Error(data.message, data.code))
    }
}


fun getRollingPrice(
    symbol: String,
    data: Resource<HashMap<String, RollingPrice>>
): Flow<Resource<RollingPrice?>> =
    flow {
        when (data) {
            is Resource.Loading -> emit(Resource.Loading)
            is Resource.Success -> emit(Resource.Success(data.data?.get(symbol)))
            is Resource.Error -> emit(Resource.Error(data.message, data.code))
        }
    }
