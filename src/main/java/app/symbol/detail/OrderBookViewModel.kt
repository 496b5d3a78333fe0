/*
 * Turns order-book snapshots into LiveData for the order book screen: the stored book becomes a
 * list of bid/ask rows, the bid and ask shares of total volume in percent, and a pair of
 * depth-chart series. refresh keeps the last non-null snapshot, sums the row percents, and hands
 * the rows and the bid total to buildChart. The flow getters read from marketRepository with a
 * fixed exchange string, and asLiveData turns any flow into LiveData using viewModelScope's
 * coroutine context.
 */
package app.symbol.detail

import alert.AlertService
import androidx.lifecycle.MutableLiveData
import app.common.ScopedViewModel
import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.data.model.BidsAsks
import exchange.ExchangeRepository
import market2.MarketRepository
import app.portfolio.PortfolioRepository
import setting.SettingRepository
import app.market.MarketRepository as SocketRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.ui.coinDetail.detail.getMarketOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import resource.Resource
import com.milarex.exchange.ui.coinDetail.detail.getRollingPrice as rollingPriceOf
import app.auth.UserRepository
import org.koin.core.component.KoinComponent

class OrderBookViewModel(
    val marketRepository: MarketRepository,
    val socketRepository: SocketRepository,
    val userRepository: UserRepository,
    val exchangeRepository: ExchangeRepository,
    val portfoliosRepository: PortfolioRepository,
    val invokerRepository: AlertService,
    val settingRepository: SettingRepository
) : ScopedViewModel(), KoinComponent {
    /**
     * Last non-null snapshot passed to refresh; it stays null until one arrives.
     */
    var bidsAsks: BidsAsks? = null
    val bidAsks = MutableLiveData<List<BidAsk>>()
    /**
     * Percent of the combined volume held by bids; asksPercent holds the rest, so together they
     * make 100.
     */
    val bidsPercent = MutableLiveData<Double>()
    val asksPercent = MutableLiveData<Double>()
    val chartEntries = MutableLiveData<Pair<List<Entry>, List<Entry>>>()

    fun refresh(v: BidsAsks?, quote: Int, asset: Int) {
        // A null argument keeps the earlier snapshot, so the rows and percents are recomputed from
        // it.
        if (v != null) bidsAsks = v
        val orders = marketRepository.toBidAskList(bidsAsks)
        bidAsks.value = orders
        // A row with no bid or ask percent adds zero to that side's total.
        val bidsTotal = orders.sumByDouble { it.bidPercent ?: 0.0 }
        val asksTotal = orders.sumByDouble { it.askPercent ?: 0.0 }
        val cumulative = bidsTotal + asksTotal
        // Example: a bid total of 30 and an ask total of 10 give 75 and 25. If both totals are
        // zero, the division is 0/0 and both values become NaN.
        bidsPercent.value = (bidsTotal * 100).div(cumulative)
        asksPercent.value = (asksTotal * 100).div(cumulative)
        // Counted from the argument, not the stored snapshot, so a null call passes 0 as the ask
        // offset to buildChart.
        val bids = v?.bids?.size ?: 0
        v?.asks?.size
        buildChart(orders, bidsTotal, bids)
    }

    // Bid depth starts from the summed bid volume and shrinks per level; ask depth grows from the first level.
    fun buildChart(orders: ArrayList<BidAsk>, bidsTotal: Double, bids: Int) {
        val asksEntries = mutableListOf<Entry>()
        val bidsEntries = mutableListOf<Entry>()

        // Example: bid percents 5, 3 and 2 give a total of 10, and the bid points read 10, 5, 3.
        // Each point is plotted before its own level is subtracted.
        var totalBids = bidsTotal.toFloat()
        var totalAsks = 0f

        orders.forEachIndexed { index, bidAsk ->
            if (bidAsk.bidValue != null) {
                // The row's bid value as text is attached as the entry's data.
                bidsEntries.add(Entry(index.toFloat(), totalBids, bidAsk.bidValue.toString()))
                totalBids -= bidAsk.bidPercent?.toFloat() ?: 0f
            }

            if (bidAsk.askValue != null) {
                // Asks add before plotting, so ask percents 4 and 6 give points of 4 and 10.
                totalAsks += bidAsk.askPercent?.toFloat() ?: 0f
                // x is shifted by bids - 1. With bids = 3, the ask from row 0 goes to x = 2 and
                // the ask from row 1 goes to x = 3.
                asksEntries.add(Entry((index + bids - 1).toFloat(), totalAsks, bidAsk.askValue.toString()))
            }
        }

        // The bid series comes first in the pair and the ask series second.
        chartEntries.value = Pair(bidsEntries, asksEntries)
    }

    /**
     * Passes 0 for quote and asset.
     */
    fun refresh(v: BidsAsks?) = refresh(v, 0, 0)

    fun <T> asLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData(viewModelScope.coroutineContext)

    /** The symbol's rolling price, picked from all rolling prices. */
    fun getRollingPrice(symbol: String): Flow<Resource<RollingPrice?>> =
        marketRepository.getRollingPrices("milarex").flatMapLatest { rollingPriceOf(symbol, it) }

    /** The symbol's order book as bid/ask rows; it also refreshes the depth chart. */
    fun getMarketOrder(symbol: String, limit: String) =
        marketRepository.getBidsAsks("milarex", symbol, limit)
            .flatMapLatest { @Suppress("UNCHECKED_CAST") getMarketOrder(it as Resource<BidsAsks>) }

    /**
     * Logged-in state is the user repository's remembered flag.
     */
    fun isLoggedIn(): Boolean {
        return userRepository.isRemembered()
    }
}
