/*
 * Updates a SymbolOrderBookFragment from LiveData emissions, and the mode given at construction
 * decides what each value is. In mode 0 the value is a list of BidAsk rows. The first emission
 * creates the fragment's list, hands it to the adapter, sets isLoaded and refreshes visibility and
 * the parent's pager height. Later emissions replace the contents of that same list and notify the
 * adapter. In any other mode the value is a nullable Pair of two volumes, which are turned into
 * percentage shares for the seekbar and the two percent labels.
 */
package app.view.bidask

import android.os.Build
import androidx.lifecycle.Observer
import app.ui.formatDecimal
import app.ui.setPercentChangeText
import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.databinding.FragmentCoinOrderBookBinding
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.coinDetail.orderBook.SymbolOrderBookFragment
import kotlin.Pair

class OrderBookObserver(
    private val fragment: SymbolOrderBookFragment,
    private val mode: Int
) : Observer<Any?> {
    /**
     * The cast depends on mode, so a value of the wrong shape for the mode throws
     * ClassCastException here.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val bidAsks = value as ArrayList<BidAsk>
                fragment.apply {
                    // Once isLoaded is true, the list instance already given to the adapter is
                    // refilled in place instead of being replaced.
                    if (isLoaded) {
                        this.bidAsks?.clear()
                        this.bidAsks?.addAll(bidAsks)
                        coinBidsAsksAdapter.notifyDataSetChanged()
                    } else {
                        // Copying into a new ArrayList means later clear/addAll calls change the
                        // fragment's own list, not the emitted one.
                        val data = ArrayList<BidAsk>()
                        data.addAll(bidAsks)
                        this.bidAsks = data
                        coinBidsAsksAdapter.submitList(this.bidAsks)
                        isLoaded = true
                        updateDataVisibility()
                        (parentFragment as? SymbolDetailFragment)?.updatePagerHeight()
                    }
                }
            }
            else -> {
                // The first value's share drives the seekbar and the bid-percent label, and the
                // second value's share drives the ask-percent label.
                val pairOrdersVolume = value as Pair<*, *>?
                if (pairOrdersVolume != null && ((pairOrdersVolume.first as Number)
                        .toDouble() > 0 || (pairOrdersVolume.second as Number).toDouble() > 0)
                ) {
                    // Example: 30 and 70 give a total of 100, so the shares are 30.0 and 70.0. If
                    // one side is positive and the other negative, e.g. 5 and -5, the total is 0
                    // and the method returns before dividing.
                    val totalSum =
                        (pairOrdersVolume.first as Number).toDouble() + (pairOrdersVolume.second as Number).toDouble()
                    if (totalSum <= 0) return
                    val ordersVolumeSumSellPercentage =
                        ((pairOrdersVolume.first as Number).toDouble() * 100) / (totalSum)
                    val ordersVolumeSumBuyPercentage =
                        ((pairOrdersVolume.second as Number).toDouble() * 100) / (totalSum)
                    (fragment.binding as FragmentCoinOrderBookBinding).apply {
                        // A share is negative only when its volume is negative, and that label is
                        // then left unchanged.
                        if (ordersVolumeSumSellPercentage >= 0) {
                            // Animated progress is only available from API 24
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The share is formatted to one decimal and then cut to a whole
                                // percent by toInt, so 33.3 becomes 33.
                                coinOrderBookSeekbarBidsAndAsksPercents.setProgress(
                                    ordersVolumeSumSellPercentage.formatDecimal(
                                        1
                                    ).toDouble().toInt(),
                                    true
                                )
                            } else {
                                coinOrderBookSeekbarBidsAndAsksPercents.progress =
                                    ordersVolumeSumSellPercentage.formatDecimal(
                                        1
                                    ).toDouble().toInt()
                            }
                            // The label shows the unrounded share with one decimal place.
                            coinOrderBookTvBidPercent.setPercentChangeText(
                                ordersVolumeSumSellPercentage,
                                decimalCount = 1
                            )
                        }
                        if (ordersVolumeSumBuyPercentage >= 0) {
                            coinOrderBookTvAskPercent.setPercentChangeText(
                                ordersVolumeSumBuyPercentage,
                                decimalCount = 1
                            )
                        }
                    }
                }
            }
        }
    }
}
