/*
 * Shows the order book for one symbol, read from the fragment arguments in onCreate and used in
 * onViewCreated, so onCreate must run first. The adapter's precisions come from that symbol, and
 * the data comes from the parent SymbolDetailFragment's view model. The bid/ask list goes to
 * OrderBookObserver with index 0, while the bid and ask percents are merged into one pair stream
 * that goes to OrderBookObserver with index 1. updateDataVisibility switches between the no-data
 * and data groups based on bidAsks. The decimal selector changes only the amount precision and
 * rebinds the rows.
 */
package com.milarex.exchange.ui.coinDetail.orderBook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import app.ui.PairObserver
import app.ui.disableItemAnimations
import app.ui.hideView
import app.ui.makeVisible
import app.view.bidask.OrderBookObserver
import app.symbol.detail.OrderBookViewModel
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentCoinOrderBookBinding
import com.milarex.exchange.databinding.ItemBidAndAskListBinding
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.widget.dericoinDecimalSelector.DericoinDecimalSelector
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

class SymbolOrderBookFragment :
    BaseViewBindingViewModelFragment<FragmentCoinOrderBookBinding, OrderBookViewModel>() {
    lateinit var symbolsItem: SymbolsItem

    /**
     * Null and empty are treated alike: both show the no-data group.
     */
    var bidAsks: ArrayList<BidAsk>? = null

    companion object {}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCoinOrderBookBinding =
        FragmentCoinOrderBookBinding::inflate
    override val viewModelClass: KClass<OrderBookViewModel>
        get() = OrderBookViewModel::class


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument key is "symbolsItem"; this lateinit field must be set here before
        // onViewCreated reads its precisions.
        symbolsItem = (arguments?.getSerializable("symbolsItem") ?: "") as SymbolsItem
    }

    var isLoaded = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDataVisibility()
        binding.coinOrderBookRvBidsAds.disableItemAnimations()
        // bindView reads these precisions when it binds each row, so they are set before the
        // adapter is attached.
        coinBidsAsksAdapter.amountPrecision = symbolsItem.baseAssetPrecision
        coinBidsAsksAdapter.notifyItemRangeChanged(0, coinBidsAsksAdapter.itemCount)
        coinBidsAsksAdapter.pricePrecision = symbolsItem.quoteAssetPrecision
        binding.coinOrderBookRvBidsAds.adapter = coinBidsAsksAdapter

        // The cast requires this fragment to be a child of SymbolDetailFragment.
        val orderBookViewModel =
            (parentFragment as SymbolDetailFragment).viewModel

        orderBookViewModel.bidAsks.observe(viewLifecycleOwner, OrderBookObserver(this, 0))

        // Combine bid and ask percentages into one stream
        MediatorLiveData<Pair<Double, Double>>().apply {
            val bidsPercent = orderBookViewModel.bidsPercent
            val asksPercent = orderBookViewModel.asksPercent

            // Both PairObservers share these two holders, each taking its own slot first and the
            // other side's second, so either source can see the latest value of the other.
            val lastBidsPercent = Ref.ObjectRef<Double?>()
            val lastAsksPercent = Ref.ObjectRef<Double?>()

            addSource(bidsPercent, PairObserver(lastBidsPercent, lastAsksPercent, this, 0))
            addSource(asksPercent, PairObserver(lastAsksPercent, lastBidsPercent, this, 1))
        }.observe(viewLifecycleOwner, OrderBookObserver(this, 1))

        // Disabled so the bid/ask percent bar only displays values.
        binding.coinOrderBookSeekbarBidsAndAsksPercents.isEnabled = false
    }

    override fun initObservers() {
        binding.coinOrderBookDericoinDecimalSelector.setOnDericoinDecimalSelected(object :
            DericoinDecimalSelector.OnDecimalSelectedListener {
            // Only amount precision changes; price stays at the quote asset precision set in
            // onViewCreated.
            override fun onSelected(decimals: Int) {
                coinBidsAsksAdapter.amountPrecision = decimals
                coinBidsAsksAdapter.notifyItemRangeChanged(0, coinBidsAsksAdapter.itemCount)
            }
        })
    }


    fun updateDataVisibility() {
        if (bidAsks.isNullOrEmpty()) {
            binding.coinOrderBookGroupNoData.makeVisible()
            binding.coinOrderBookGroupAllData.hideView()
        } else {
            binding.coinOrderBookGroupNoData.hideView()
            binding.coinOrderBookGroupAllData.makeVisible()
        }
    }

    /**
     * No price click listener is passed, and rows use ItemBidAndAskListBinding to match the cast
     * in bindView; maxCount 20 caps the list at twenty rows.
     */
    val coinBidsAsksAdapter: BidsAsksAdapter =
        BidsAsksAdapter(inflate = { li, viewGroup, attach ->
            ItemBidAndAskListBinding.inflate(
                li,
                viewGroup,
                attach
            )

        }, maxCount = 20)

}
