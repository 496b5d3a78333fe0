/*
 * Shows a paged list of trade history for a date range and an optional operation type, loaded
 * through the view model. The date picker, the filter dialog and the first setup each set or reset
 * the query fields and then call loadTrades, which asks for the current page and sends the result
 * to the shared tradesObserver. The scroll listener and both observers are given this fragment, so
 * its public paging fields and trade list are open to them. The filter action is installed on the
 * parent OrdersFragment in onResume and only opens a dialog while this fragment is resumed.
 */
package com.milarex.exchange.ui.orders.tradesHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.utils.DateUtils
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.TradeHistory
import com.milarex.exchange.databinding.FragmentTradesHistoryBinding
import com.milarex.exchange.databinding.ItemOrderHistoryListBinding
import com.milarex.exchange.ui.orders.OrdersFragment
import com.milarex.exchange.ui.orders.filters.OrdersFilterFragment
import kotlin.reflect.KClass
import orders.TradesObserver
import orders.TradesScrollListener

class TradesHistoryFragment : BaseViewBindingViewModelFragment<FragmentTradesHistoryBinding, TradesHistoryFragmentViewModel>() {
    var operationType: OperationType? = null
    var baseAsset: String? = null

    var quoteAsset: String? = null
    var selectedStart: String? = null
    var selectedEnd: String? = null
    /**
     * Pages are counted from 1, and every new query (date range, type or reset) puts this back to
     * 1.
     */
    var page = 1

    var trades = arrayListOf<TradeHistory>()

    private val itemDecorator by lazy {
        val itemDecorator =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Lazy, so requireContext runs at first use in onViewCreated, when the fragment is
        // attached; the non-null assertion throws if the drawable cannot be loaded.
        itemDecorator.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.page_divider_8)!!)
        itemDecorator
    }

    val adapter = TradesHistoryAdapter(
        null,
        inflate = { li, parent, attach -> ItemOrderHistoryListBinding.inflate(li, parent, attach) }
    )

    var firstLoad = true

    var resumed = false

    companion object {
        const val TRADES_OBSERVER = 0
    }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentTradesHistoryBinding get() {
        // Inflating with attach set to false returns the item itself rather than the parent, so
        // bind gets the layout root, and the item is added to the parent by hand only when asked.
        return { inflater, parent, attachToParent ->
            val item = inflater.inflate(R.layout.fragment_trades_history, parent, false)
            if (attachToParent) parent?.addView(item)
            FragmentTradesHistoryBinding.bind(item)
        }
    }

    override val viewModelClass: KClass<TradesHistoryFragmentViewModel> =
        TradesHistoryFragmentViewModel::class

    override fun setOnClickListeners() {
        // The picker starts again at the last month, so a range kept from an earlier view goes.
        selectedStart = null
        selectedEnd = null
        binding.startAndEndTimeView.initDatePicker(
            childFragmentManager,
            DateUtils.lastMonthDate(),
            DateUtils.currentDate()
        ) { start, end ->
            page = 1
            // The range is kept, so later pages and filter changes load the same period.
            selectedStart = start.utcTime
            selectedEnd = end.utcTime
            loadTrades()
        }
    }

    override fun initListeners() {
        loadTrades()
    }

    override fun initViews() {
        // A second TradesObserver with id 1 watches the total, kept apart from the trades one,
        // which uses TRADES_OBSERVER.
        viewModel.totalAmount.observe(viewLifecycleOwner, TradesObserver(this, 1))
    }

    fun loadTrades() {
        // With no picked range, the request covers one month ago up to now; each call gets a new
        // LiveData but reuses the same observer.
        viewModel.getTradesHistory(
            selectedStart ?: DateUtils.formatMonthAgo("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            selectedEnd ?: DateUtils.currentDate("yyyy-MM-dd'T'HH:mm:ss'Z'").utcTime,
            null,
            operationType?.toString(),
            page
        ).observe(viewLifecycleOwner, tradesObserver)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        (parentFragment as? OrdersFragment)?.onFilterClick = {
            if (resumed)
            OrdersFilterFragment.newInstance(
                baseAsset,
                quoteAsset,
                operationType,
                onTypeSelected = {
                    page = 1

                    when (it) {
                        // The combined type is sent as no filter at all, so both sides of trades
                        // come back.
                        OperationType.BUY_AND_SELL -> {

                                operationType = null
                                loadTrades()

                        }

                        else ->  {

                                operationType = it
                                loadTrades()

                        }
                    }
                },
                onReset = {
                    baseAsset = null
                    quoteAsset = null
                    operationType = null
                    page = 1
                    loadTrades()
                },
            ).show(childFragmentManager, OrdersFilterFragment::class.java.name)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0

    var isLoading = false

    var hasNextPage = true

    /**
     * Built once with TRADES_OBSERVER as its id and reused by every loadTrades call.
     */
    val tradesObserver = TradesObserver(this, TRADES_OBSERVER)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tradesList.adapter = adapter
        binding.tradesList.addItemDecoration(itemDecorator)

        // The listener gets the fragment itself, so it can reach the paging fields above and
        // loadTrades.
        binding.tradesList.addOnScrollListener(TradesScrollListener(this))
    }


}
