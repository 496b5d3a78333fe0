/*
 * Shows the user's order history as a paged list that can be filtered by operation type, asset
 * pair and date range. Each filter change resets page to 1 and calls fetchOrders. The view model's
 * result for that call is observed by ordersObserver. Once a page has loaded, onLoadSuccess opens
 * a socket subscription whose updates go to orderObserver and can be merged in with
 * applyOrderUpdate. When needTimeFilter is true, the list is rebuilt in code inside a
 * pull-to-refresh container.
 */
package com.milarex.exchange.ui.orders.orderHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.clicks.ClickDispatcher
import app.ui.dpToPx
import app.utils.DateUtils
import app.view.orders.OrderHistoryObserver
import app.view.orders.OrderHistoryScrollListener
import app.view.orders.RefreshDelegate
import listeners.OrderHistoryActionListener
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.OrderStatus
import com.milarex.exchange.databinding.FragmentOrderHistoryBinding
import com.milarex.exchange.databinding.ItemOrderHistoryListBinding
import com.milarex.exchange.ui.orders.OrdersFragment
import com.milarex.exchange.ui.orders.filters.OrdersFilterFragment
import com.milarex.exchange.ui.orders.openOrders.OpenOrdersFragment
import kotlin.reflect.KClass

/**
 * Open so subclasses can reuse the list; the adapter is told whether this instance is an
 * OpenOrdersFragment.
 */
open class OrderHistoryFragment : BaseViewBindingViewModelFragment<FragmentOrderHistoryBinding, OrderHistoryFragmentViewModel>(),
    OrderHistoryActionListener {

    /**
     * True only between onResume and onPause; the parent's filter callback checks it before
     * showing the dialog.
     */
    var resumed: Boolean = false
    var operationType: OperationType? = null
    var pairFilter: String? = null
    var symbolFilter: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderHistoryBinding =
        FragmentOrderHistoryBinding::inflate

    override val viewModelClass: KClass<OrderHistoryFragmentViewModel>
        get() = OrderHistoryFragmentViewModel::class

    val itemDecorator by lazy {
        DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            // The divider drawable is asserted non-null, so a missing resource throws on first use
            // of the decorator.
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.page_divider_8)!!)
        }
    }

    /**
     * Built lazily, so needTimeFilter is read on first use in onViewCreated, after onCreate has
     * set it from the arguments.
     */
    val orderHistoryAdapter by lazy {
        OrderHistoryAdapter(
            this,
            this is OpenOrdersFragment,
            needTimeFilter,
            { li, parent, attach -> ItemOrderHistoryListBinding.inflate(li, parent, attach) }
        )
    }

    var liveData: LiveData<OrderHistory>? = null
    val ordersObserver = OrderHistoryObserver(this, 0)
    val orderObserver = OrderHistoryObserver(this, 1)

    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null


    var pageCount = 0
    var totalCount = 0
    var filterCallback = NONE

    var loading = false
    var page = 1
    /**
     * Stops subscribeOrders from observing the socket stream more than once per view.
     */
    var subscribed = false
    /**
     * Set by onLoadSuccess; no subscription is made before a page has loaded.
     */
    var canSubscribe = false
    var hasMore = true
    var needTimeFilter: Boolean = true
    var filterChanged = false
    var dataLoaded = false
    /**
     * The range last picked in dateTimeView; fetchOrders uses it by default until the picker is
     * set up again.
     */
    private var selectedStart: String? = null
    private var selectedEnd: String? = null

    /**
     * After a page has loaded, live order updates may be subscribed.
     */
    fun onLoadSuccess() {
        // onResume also calls subscribeOrders, so the stream starts from whichever of the two
        // calls runs while canSubscribe is true and subscribed is false.
        canSubscribe = true
        subscribeOrders()
    }

    /**
     * Replaces the loaded order that has the same id as the update.
     */
    fun applyOrderUpdate(order: OrderHistory) {
        // An update for an order that is not loaded gives index -1 and is dropped.
        val index = orders.indexOfFirst { it.id == order.id }
        if (index >= 0) {
            orders[index] = order
            orderHistoryAdapter.notifyItemChanged(index)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for an absent key, so true is the default only when
        // there are no arguments at all; an empty bundle gives false.
        needTimeFilter = arguments?.getBoolean("needTimeFilter") ?: true
    }


    override fun onPause() {
        super.onPause()
        resumed = false
    }


    override fun onResume() {
        super.onResume()
        subscribeOrders()
        resumed = true
        (parentFragment as? OrdersFragment)?.onFilterClick = {
            if (resumed) {
                val fragment = OrdersFilterFragment.newInstance(
                    pairFilter,
                    symbolFilter,
                    operationType,
                    onTypeSelected = { type ->
                        page = 1
                        filterChanged = true
                        when (type) {
                            OperationType.BUY_AND_SELL -> {
                                // Buy-and-sell is stored as null, so no type is sent.
                                // operationType is set before fetchOrders because the request
                                // reads this field, not the argument.
                                operationType = null
                                fetchOrders(opType = null)
                            }
                            else -> {
                                operationType = type
                                fetchOrders(opType = type)
                            }
                        }
                    },
                    onReset = {
                        page = 1
                        operationType = null
                        pairFilter = null
                        symbolFilter = null
                        fetchOrders()
                    },
                    onAssetsSelected = { base, quote ->
                        page = 1
                        filterChanged = true
                        pairFilter = base
                        symbolFilter = quote
                        fetchOrders()
                    }
                )
                fragment.show(
                    childFragmentManager,
                    OrdersFilterFragment::class.java.name
                )

            }
        }
        // Reset so that fetches fall back to the range from last month to now until the user picks
        // a range in the new picker.
        selectedStart = null
        selectedEnd = null
        binding.dateTimeView.initDatePicker(
            childFragmentManager,
            DateUtils.lastMonthDate(),
            DateUtils.currentDate(),
        ) { start, end ->
            filterChanged = true
            page = 1
            // Saved so that later fetches keep this range through fetchOrders' default arguments.
            selectedStart = start.utcTime
            selectedEnd = end.utcTime
            fetchOrders(
                fromTimestamp = start.utcTime,
                toTimestamp = end.utcTime
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset before super so a recreated view subscribes again, because the old observer was
        // bound to the previous view lifecycle.
        subscribed = false
        super.onViewCreated(view, savedInstanceState)
        if (!needTimeFilter) {
            recyclerView = binding.rvList
            recyclerView?.adapter = orderHistoryAdapter
            recyclerView?.addItemDecoration(itemDecorator)
            // Without the time filter, the XML list is used as is and the date row is hidden.
            binding.clDate.visibility = View.GONE
        } else {
            binding.root.layoutParams = ConstraintLayout.LayoutParams(-1, -1)

            swipeRefreshLayout = SwipeRefreshLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                )
                // ConstraintSet connects views by id, so a container created in code needs a
                // generated one.
                id = View.generateViewId()
            }
            binding.root.addView(swipeRefreshLayout!!)
            // A height of 0 lets the constraints set it, so the container spans from below the
            // cancel-all button to the bottom of the root.
            swipeRefreshLayout!!.layoutParams = ConstraintLayout.LayoutParams(-1, 0)
            ConstraintSet().apply {
                clone(binding.root)
                swipeRefreshLayout!!.let { sfr ->
                    connect(sfr.id, ConstraintSet.BOTTOM, binding.root.id, ConstraintSet.BOTTOM, 0)
                    // ConstraintSet margins are in pixels, so this gap is 16 px, not 16 dp.
                    connect(
                        sfr.id,
                        ConstraintSet.TOP,
                        binding.orderHistoryBtnCancelAll.id,
                        ConstraintSet.BOTTOM,
                        16
                    )
                    connect(sfr.id, ConstraintSet.LEFT, binding.root.id, ConstraintSet.LEFT, 0)
                    connect(sfr.id, ConstraintSet.RIGHT, binding.root.id, ConstraintSet.RIGHT, 0)
                }
                // The XML rvList is removed before applyTo and replaced by a new RecyclerView
                // inside the refresh layout.
                binding.root.removeView(binding.rvList)
                applyTo(binding.root)
                recyclerView = RecyclerView(requireContext()).apply {
                    id = View.generateViewId()
                    // A 70 dp bottom padding with clipToPadding off lets the last rows scroll
                    // clear of the bottom edge while rows still draw into the padding.
                    setPadding(0, 0, 0, 70.dpToPx(resources))
                    clipToPadding = false
                }
                swipeRefreshLayout!!.addView(recyclerView)
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.isNestedScrollingEnabled = false
                // Pull-to-refresh and scroll-based paging are handled by helpers that are given
                // this fragment.
                swipeRefreshLayout?.setOnRefreshListener(RefreshDelegate(this@OrderHistoryFragment))
                recyclerView?.adapter = orderHistoryAdapter
                recyclerView?.addItemDecoration(itemDecorator)
                recyclerView?.addOnScrollListener(OrderHistoryScrollListener(this@OrderHistoryFragment))
            }
        }
    }

    override fun initObservers() {
        binding.orderHistoryBtnCancelAll.setOnClickListener(
            ClickDispatcher(this)
        )
    }

    override fun initListeners() {
        fetchOrders()
    }


    fun subscribeOrders() {
        if (!subscribed && canSubscribe) {
            subscribed = true
            viewModel.apply {
                // The socket history stream is wrapped in SubscribeOrdersMap, turned into LiveData
                // in the view model's scope, and observed for the view's lifetime.
                liveData = SubscribeOrdersMap(socketRepository.getOrderHistory(null, true), this)
                    .asLiveData(viewModelScope.coroutineContext)
                liveData?.observe(viewLifecycleOwner, orderObserver)
            }
        }
    }


    @JvmOverloads open fun fetchOrders(
        page: Int = 1,
        opType: OperationType? = null,
        baseCurrency: String? = null,
        currency: String? = null,
        fromTimestamp: String = selectedStart ?: DateUtils.lastMonthDate("yyyy-MM-dd'T'HH:mm:ss'Z'").utcTime,
        toTimestamp: String = selectedEnd ?: DateUtils.currentDate("yyyy-MM-dd'T'HH:mm:ss'Z'").utcTime,
    ) {
        // Only a first-page request resets the counter; other page values are passed straight
        // through for paging.
        if (page == 1) this.page = 1
        // The type comes from the operationType field and the assets from pairFilter and
        // symbolFilter, so callers set those fields before calling.
        viewModel.getOrderHistories(
            fromTimestamp,
            toTimestamp,
            null,
            this.operationType?.toString(),
            null,
            pairFilter,
            symbolFilter,
            page
        ).observe(
            viewLifecycleOwner,
            ordersObserver
        )
    }

    /**
     * Indices in this list are used directly as adapter positions when notifying changes.
     */
    var orders: ArrayList<OrderHistory> = arrayListOf()

    open fun markCancelled(history: OrderHistory) {
        val order = orders.find { it.id == history.id }
        if (order != null) {
            // Marks the loaded copy as cancelled by the user and redraws only that row.
            order.status = OrderStatus.STATUS_CANCELLED_BY_USER.int
            orderHistoryAdapter.notifyItemChanged(orders.indexOf(order))
        } else {
            // If the order is not in the loaded list, the first page is fetched again instead.
            fetchOrders()
        }
    }


    ///// Delegation
    override fun onOrderAction(position: Int, history: OrderHistory) {

    }


    companion object {
        const val NONE = 0
    }

}
