/*
 * Wraps the market API helper in flows for order books, rolling prices, ratios, candles and
 * trades, and turns raw order-book levels into display rows. Every flow-returning method emits
 * Loading first, then one Success or Error built from the helper's Resource, and runs its body on
 * Dispatchers.IO. Order-book levels arrive as lists holding a price at index 0 and a volume at
 * index 1. toBidOrders, toAskOrders and toBidAskList sort those levels with the comparators in
 * this package and attach cumulative volume shares.
 */
package com.milarex.exchange.data.repositories.market

import androidx.lifecycle.MutableLiveData
import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.Candles
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.MilarexMarketOrder
import com.milarex.exchange.data.model.Ratio
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.remote.marketRemote.MarketApiHelperImp
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import market2.MarketRepository
import app.storage.PreferenceStore
import resource.Resource

/**
 * The same helper instance is handed to BaseRepository and kept here for every market call.
 */
class MarketRepositoryImp constructor(
    sharedPrefHelper: PreferenceStore,
    private val marketApiHelper: MarketApiHelperImp
) : BaseRepository(marketApiHelper), MarketRepository {

    private val depths = MutableLiveData<Resource<BidsAsks?>>()


    /**
     * Fetches the book from the fixed source "milarex" and splits it into bid and ask rows inside
     * one Success; a null body yields two empty lists.
     */
    override fun getMarketOrders(
        symbol: String?,
        limit: String?
    ): Flow<Resource<Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>>> = flow {
        emit(Resource.Loading)

        val res = marketApiHelper.getMarketOrder("milarex", symbol, limit)

        // Resource kinds other than Success and Error add nothing, so collectors then see only
        // Loading; the other flows here follow the same rule.
        when (res) {
            is Resource.Success -> {
                val splits = Pair(
                    toBidOrders(res.data?.bids),
                    toAskOrders(res.data?.asks)
                )
                emit(Resource.Success(splits))
            }
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Requests rolling prices with no market filter and keeps only the entry keyed by symbol; a
     * missing key or a null body yields Success(null).
     */
    override fun getRollingPrice(from: String, symbol: String?): Flow<Resource<RollingPrice?>> =
        flow {
            emit(Resource.Loading)

            val res = marketApiHelper.getRollingPrice(from, symbol, null)

            when (res) {
                is Resource.Success -> emit(Resource.Success(res.data?.get(symbol)))
                is Resource.Error -> emit(Resource.Error(res.code, res.message))
                else -> {}
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Performs the same split as getMarketOrders on a book the caller already holds, with no flow
     * and no network call.
     */
    override fun splitMarketOrders(bidsAsks: BidsAsks): Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>> {
        return Pair(
            toBidOrders(bidsAsks.bids),
            toAskOrders(bidsAsks.asks)
        )
    }

    /**
     * Unlike getRollingPrice, this passes the whole symbol-keyed map through unchanged and
     * forwards the market filter.
     */
    override fun getRollingPrices(
        from: String,
        symbol: String?,
        market: String?
    ): Flow<Resource<HashMap<String, RollingPrice>>> = flow {
        emit(Resource.Loading)

        val res = marketApiHelper.getRollingPrice(from, symbol, market)

        when (res) {
            is Resource.Success -> emit(Resource.Success(res.data))
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the raw book without splitting it, so callers can pass it on to splitMarketOrders or
     * toBidAskList.
     */
    override fun getBidsAsks(from: String, symbol: String?, limit: String?) =
        flow<Resource<BidsAsks?>> {

            emit(Resource.Loading)

            val res = marketApiHelper.getMarketOrder(from, symbol, limit)

            when (res) {
                is Resource.Success -> emit(Resource.Success(res.data))
                is Resource.Error -> emit(Resource.Error(res.code, res.message))
                else -> {}
            }
        }.flowOn(Dispatchers.IO)


    override fun getRatios(coin: String?, market: String?): Flow<Resource<HashMap<String, Ratio>>> =
        flow {
            emit(Resource.Loading)
            // USDT against itself needs no lookup: its ratio is always 1
            if (market.equals("USDTUSDT")) {
                val map = HashMap<String, Ratio>()
                val coinRatio = Ratio("test", 1.0, "USDT")
                map["USDTUSDT"] = coinRatio
                emit(Resource.Success(map))
                // return@flow ends the flow here, so the helper is never called for this pair.
                return@flow
            }

            val ratio = marketApiHelper.getRatio(market)
            when (ratio) {
                is Resource.Success -> emit(Resource.Success(ratio.data))
                is Resource.Error -> emit(Resource.Error(ratio.code, ratio.message))
                else -> {}
            }

        }.flowOn(Dispatchers.IO)

    override fun getCandles(
        from: String,
        starttime: String?,
        endtime: String?,
        interval: String,
        symbol: String,
        limit: String?
    ): Flow<Resource<Candles?>> = flow {

        emit(Resource.Loading)

        // Despite its name, this variable holds the candle response, which is passed through
        // unchanged.
        val ratio = marketApiHelper.getCandle(from, starttime, endtime, interval, symbol, limit)
        when (ratio) {
            is Resource.Success -> emit(
                Resource.Success(
                    ratio.data
                )
            )
            is Resource.Error -> emit(Resource.Error(ratio.code, ratio.message))
            else -> {}
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Sorts asks by price, lowest first, and gives each row its running volume as a percent of all
     * ask volume, so the last row reaches 100. For example, asks [[10,2],[9,3]] sort to
     * [9,3],[10,2] with a total of 5, which gives 60 and then 100. Null input returns an empty
     * list.
     */
    fun toAskOrders(asks: List<List<Double>>?): ArrayList<MilarexMarketOrder> {
        val res: ArrayList<MilarexMarketOrder> = ArrayList<MilarexMarketOrder>()

        if (asks == null)
            return res

        val maxItem = asks.maxByOrNull { it[1] }
        val sortedList = asks.sortedWith(AscendingOrderComparator())

        var partial: Double = 0.0
        val totalValue = asks.sumOf { bid ->  (bid[1]) }

        // each order carries the cumulative share of the total volume, in percent
        for (i in 0 until asks.size) {
            // sortedList has the same size as asks, so indexing it by i stays in range.
            partial += sortedList[i][1]
            res.add(
                MilarexMarketOrder(
                    sortedList[i][0],
                    sortedList[i][1],
                    (100.0 * partial / totalValue).toFloat()
                )
            )
        }


        return res
    }

    /**
     * Sorts bids by price, highest first, so the best bid comes first and the shares grow away
     * from it. For example, bids [[9,1],[10,3]] sort to [10,3],[9,1] with a total of 4, which
     * gives 75 and then 100. Null input returns an empty list.
     */
    fun toBidOrders(bids: List<List<Double>>?): ArrayList<MilarexMarketOrder> {
        val res: ArrayList<MilarexMarketOrder> = ArrayList<MilarexMarketOrder>()

        if (bids == null)
            return res

        var maxItem = bids.maxByOrNull { it[1] }
        val sortedList = bids.sortedWith(DescendingOrderComparator())

        var partial: Double = 0.0
        val totalValue = bids.sumOf { bid ->  (bid[1]) }

        // each order carries the cumulative share of the total volume, in percent
        for (i in 0 until bids.size) {
            partial += sortedList[i][1]
            res.add(
                MilarexMarketOrder(
                    sortedList[i][0],
                    sortedList[i][1],
                    (100.0 * partial / totalValue).toFloat(),
                )
            )
        }

        return res
    }

    /**
     * Builds side-by-side rows that pair the i-th best bid with the i-th best ask, with bids
     * ordered highest price first and asks lowest price first. Null data gives an empty list.
     * Otherwise the row count is the larger of the two side counts, and the shorter side is padded
     * with null fields. The percent rules differ from branch to branch.
     */
    override fun toBidAskList(data: BidsAsks?): ArrayList<BidAsk> {
        var res: ArrayList<BidAsk> = ArrayList<BidAsk>()
        data?.let {
            // maxItem and minItem are the bid and the ask with the greatest volume; each is null
            // only when its side is empty.
            val maxItem = it.bids.maxByOrNull { it[1] }
            val minItem = it.asks.maxByOrNull { it[1] }
            val sortedBids = it.bids.sortedWith(DescendingPriceComparator())
            val sortedAsks = it.asks.sortedWith(AscendingPriceComparator())

            var partial1: Double = 0.0
            var partial2: Double = 0.0

            // The three conditions cover every size relation, so exactly one branch runs.
            when {
                // With equal sizes, each row carries both sides with cumulative volume percentages
                // that reach 100 on the last row; two empty sides produce no rows.
                it.bids.size == it.asks.size -> {
                    val totalBuys = it.bids.sumOf { bid ->  (bid[1]) }
                    val totalSells = it.asks.sumOf { bid ->  (bid[1]) }

                    for (i in 0 until it.bids.size) {
                        partial1 += sortedBids[i][1]
                        partial2 += sortedAsks[i][1]
                        res.add(
                            BidAsk(
                                sortedBids[i][0],
                                sortedBids[i][1],
                                (partial1 * 100.0 / totalBuys).toFloat(),
                                sortedAsks[i][0],
                                sortedAsks[i][1],
                                (partial2 * 100.0 / totalSells).toFloat()
                            )
                        )
                    }
                }

                // This branch runs only when there are more asks than bids, so asks is non-empty
                // here and minItem cannot be null.
                it.asks.size > it.bids.size -> {
                    val totalBuys = it.bids.sumOf { bid ->  (bid[1]) }

                    val totalSells = it.asks.sumOf { bid ->  (bid[1]) }


                    for (j in 0 until it.asks.size){


                        partial2 += sortedAsks[j][1]

                        // With no bids, each ask's value is its own volume relative to the largest
                        // ask volume rather than a running total; asks [[11,1],[12,4]] give 25 and
                        // then 100.
                        if(it.bids.isEmpty())
                        res.add(
                            BidAsk(
                                null,
                                null,
                                null,
                                sortedAsks[j][0],
                                sortedAsks[j][1],
                                ((sortedAsks[j][1] * 100 / minItem!![1])).toFloat()
                            )
                        )   else if (j >= it.bids.size )

                            // Rows past the last bid carry only the ask side, using the running
                            // ask percentage. For example, bids [[10,1]] and asks [[11,2],[12,2]]
                            // give a first row with 100 for the bid and 50 for the ask, then a
                            // second row with a null bid and 100 for the ask.
                            res.add(
                                BidAsk(
                                    null,
                                    null,
                                    null,
                                    sortedAsks[j][0],
                                    sortedAsks[j][1],
                                    (partial2 * 100.0 / totalSells).toFloat()
                                )
                            )


                        else {

                            // partial1 advances only while bids remain, so sortedBids is never
                            // indexed past its end.
                            partial1 += sortedBids[j][1]

                            res.add(
                                BidAsk(
                                    sortedBids[j][0],
                                    sortedBids[j][1],
                                    (partial1 * 100.0 / totalBuys).toFloat(),
                                    sortedAsks[j][0],
                                    sortedAsks[j][1],
                                    (partial2 * 100.0 / totalSells).toFloat()
                                )
                            )
                        }


                    }
                }

                // This branch runs only when there are more bids than asks, so bids is non-empty
                // here and maxItem cannot be null.
                it.bids.size > it.asks.size -> {
                    for (j in 0 until it.bids.size) {

                        partial1 += sortedBids[j][1]

                        // With no asks, the bid value is the running bid volume over the largest
                        // single bid volume; bids [[10,3],[9,1]] give 100 and then about 133.
                        if (it.asks.isEmpty())
                            res.add(
                                BidAsk(
                                    sortedBids[j][0],
                                    sortedBids[j][1],
                                    (partial1 * 100.0 / maxItem!![1]).toFloat(),
                                    null,
                                    null,
                                    null
                                )
                            )
                        else if (j < it.asks.size)
                            // While asks remain, the bid value is the raw running volume rather
                            // than a percent, and each ask's value is its own volume over the
                            // largest ask volume.
                            res.add(
                                BidAsk(
                                    sortedBids[j][0],
                                    sortedBids[j][1],
                                    partial1.toFloat(),
                                    sortedAsks[j][0],
                                    sortedAsks[j][1],
                                    (sortedAsks[j][1] * 100.0 / minItem!![1]).toFloat()
                                )
                            )
                        else
                            res.add(
                                BidAsk(
                                    sortedBids[j][0],
                                    sortedBids[j][1],
                                    partial1.toFloat(),
                                    null,
                                    null,
                                    null
                                )
                            )
                    }
                }
            }

        }

        return res
    }


    /**
     * Returns trades sorted newest first by time, as a new mutable list; a null body stays null
     * inside Success.
     */
    override fun getMarketTrades(
        from: String,
        symbol: String,
        limit: String
    ): Flow<Resource<List<MarketTrade>?>> = flow {
        emit(Resource.Loading)
        val marketTrades = marketApiHelper.getMarketTrade(
            from, symbol, limit
        )

        when (marketTrades) {
            is Resource.Success -> emit(
                Resource.Success(
                    marketTrades.data?.sortedWith(MarketTradeDescComparator())?.toMutableList()
                )
            )
            is Resource.Error -> emit(Resource.Error(marketTrades.code, marketTrades.message))
            else -> {}
        }


    }.flowOn(Dispatchers.IO)

}
