/*
 * Shows a sortable list of market symbols whose rows follow live rolling prices. Symbol lists from
 * the view model's LiveData are copied into the shared `symbols` list and submitted to the
 * adapter. A socket price stream for exactly those symbols is then subscribed through one shared
 * observer. Each price map is pushed into the adapter and the list is re-sorted with the current
 * sort type, so the order follows the prices. The "market" and "editable" arguments are read in
 * onCreate, and `editable` decides in onViewCreated whether the favorites button or a full-height
 * list is laid out. Scroll state saved in onPause is restored in onResume once a list has loaded.
 */
package com.milarex.exchange.ui.markets.coinMarket

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.MarketSortType
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentCoinMarketBinding
import com.milarex.exchange.databinding.ItemCoinMarketListBinding
import com.milarex.exchange.ui.markets.MarketsFragment
import app.ui.disableItemAnimations
import app.ui.dpToPx
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeColor
import listener.ClickListener
import resource.Resource
import app.market3.CoinMarketFragmentViewModel as MarketsViewModel
import app.market3.MarketObserver
import androidx.lifecycle.map
import kotlin.math.abs
import kotlin.reflect.KClass

open class CoinMarketFragment : BaseViewBindingViewModelFragment<FragmentCoinMarketBinding, MarketsViewModel>(),
    ClickListener<Pair<Int, SymbolsItem>> {

    /**
     * Callbacks supplied by newInstance, which always leaves onCancel null.
     */
    var onCoinItemClicked: ((SymbolsItem) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onListLoaded: ((List<SymbolsItem>) -> Unit)? = null
    /**
     * Becomes true after the first list is shown; onViewCreated and onResume branch on it to
     * decide between first setup and restoring an earlier list.
     */
    private var loaded = false
    var marketName: String? = null
    private var editable: Boolean = false

    /**
     * A single observer shared by viewModel.rollingPrices and the per-symbol socket stream, so
     * both sources update the adapter and re-sort in the same way.
     */
    private var rollingPriceObserver: Observer<HashMap<String, RollingPrice>>? = null

    /**
     * Holds the last per-symbol price stream so that observeRollingPrices can detach it before
     * subscribing a new one.
     */
    private var rollingPricesBySymbols: LiveData<*>? = null

    /**
     * Reapplied on every price update, so the default is name order until a header is tapped.
     */
    private var sortType = MarketSortType.NAME_SORT_UP
    private var lastSortIcon: ImageView? = null
    /**
     * Layout manager state saved in onPause and handed to a new layout manager in onResume.
     */
    private var recyclerState: Parcelable? = null

    /**
     * The list the fragment loads, sorts and resubscribes prices for; it is cleared and refilled
     * on each load and reordered in place by sortBy.
     */
    val symbols = arrayListOf<SymbolsItem>()

    /**
     * Lazy, so the same adapter and its data outlive view recreation; row clicks go through
     * CoinMarketItemClickListener.
     */
    open val coinMarketAdapter: CoinMarketAdapter by lazy {
        CoinMarketAdapter(
            itemCallback = CoinMarketItemClickListener(this),
            inflate = { li, group, attach ->
                ItemCoinMarketListBinding.inflate(
                    li,
                    group,
                    attach
                )
            },
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCoinMarketBinding =
        FragmentCoinMarketBinding::inflate


    override val viewModelClass: KClass<MarketsViewModel>
        get() = MarketsViewModel::class

    override fun initObservers() {

        // A null list becomes an empty Success, which clears the rows instead of keeping stale
        // ones.
        viewModel.symbolsLiveData.observe(viewLifecycleOwner) {
            handleSymbolsState(Resource.Success(it ?: emptyList()))
        }

        // Every emission is wrapped as Success, so the Loading and Error branches below are never
        // taken for this source.
        viewModel.rollingSymbolsLiveData.map<List<SymbolsItem>?, Resource<List<SymbolsItem>?>> { Resource.Success(it) }.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> it.data?.let { symbols ->
                    binding.coinMarketRvList.makeVisible()
                    this.symbols.clear()
                    this.symbols.addAll(symbols)
                    coinMarketAdapter.submitList(symbols)
                    // Repeats the refill above and also starts the price subscription for the new
                    // symbols.
                    onSymbolsLoaded(symbols)
                    loaded = true
                }
                is Resource.Loading -> Unit
                is Resource.Error -> Unit
            }
        }

        // Hides the spinner on the first prices, hands the map to the adapter, then re-sorts so
        // rows move as prices change.
        rollingPriceObserver = Observer { rollingPrices ->
            hideProgressBar()
            coinMarketAdapter.subs(rollingPrices)
            sortBy(sortType)
        }

        // Non-null here because it was assigned just above.
        viewModel.rollingPrices.observe(viewLifecycleOwner, rollingPriceObserver!!)

    }

    /**
     * `symbols` must be filled before observeRollingPrices, because that call subscribes to prices
     * for whatever the list holds at that moment.
     */
    private fun onSymbolsLoaded(symbols: List<SymbolsItem>) {
        binding.coinMarketRvList.makeVisible()
        this.symbols.clear()
        this.symbols.addAll(symbols)
        super.refreshView()
        hideProgressBar()
        coinMarketAdapter.submitList(this.symbols)
        observeRollingPrices()
        onListLoaded?.invoke(this.symbols)
        coinMarketAdapter.notifyDataSetChanged()
        loaded = true
    }

    /**
     * Does the same work as onSymbolsLoaded but subscribes to prices last; an Error state is
     * passed to showError.
     */
    private fun handleSymbolsState(it: Resource<List<SymbolsItem>>) {
        when (it) {
            is Resource.Success -> it.data?.let { symbols ->
                binding.coinMarketRvList.makeVisible()
                this.symbols.clear()
                this.symbols.addAll(symbols)
                super.refreshView()
                hideProgressBar()
                coinMarketAdapter.submitList(this.symbols)
                onListLoaded?.invoke(this.symbols)
                coinMarketAdapter.notifyDataSetChanged()
                loaded = true
                observeRollingPrices()
            }
            is Resource.Loading -> Unit
            is Resource.Error -> showError(it)
        }
    }

    fun hideProgressBar() {
        // Hides the progress bar only when it is currently visible.
        if (binding.progressBarLoading.visibility == View.VISIBLE) {
            binding.progressBarLoading.hideView()
        }
    }

    override fun initListeners() {
        coinMarketAdapter.onItemClicked = {
            onCoinItemClicked?.invoke(it)
        }
        // Refreshes the visible rows with the same range arithmetic that sortBy uses.
        coinMarketAdapter.onLoadMore = {
            val lastItem =
                (binding.coinMarketRvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val moreItemPosition = if (lastItem < coinMarketAdapter.itemCount)
                lastItem + 1
            else lastItem
            val firstItem =
                (binding.coinMarketRvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            coinMarketAdapter.notifyItemRangeChanged(firstItem, moreItemPosition)
        }

        // A tap on any header sorts by that column's UP variant.
        binding.coinMarketViewSort.changeText.setOnClickListener {
            sortBy(MarketSortType.CHANGE_SORT_UP)
        }

        binding.coinMarketViewSort.lastPriceText.setOnClickListener {
            sortBy(MarketSortType.LAST_PRICE_SORT_UP)
        }

        binding.coinMarketViewSort.nameText.setOnClickListener {
            sortBy(MarketSortType.NAME_SORT_UP)
        }
    }

    /**
     * Tints the chosen icon with the theme's primary color and the previously chosen icon grey,
     * then remembers the chosen icon for the next call.
     */
    private fun selectSortIcon(sortIcon: ImageView) {
        sortIcon.setColorFilter(requireContext().resolveThemeColor(R.attr.milarex_ColorPrimary))
        lastSortIcon?.let {
            it.setColorFilter(ContextCompat.getColor(requireContext(), R.color.warm_grey))
            lastSortIcon = sortIcon
        } ?: run {
            lastSortIcon = sortIcon
        }


    }

    /**
     * The UP types use the reversed comparators: CHANGE_SORT_UP puts the largest absolute change
     * first, LAST_PRICE_SORT_UP puts the highest price first, and NAME_SORT_UP runs from Z to A.
     * sortedWith returns a new list, which is copied back so the `symbols` field keeps the same
     * list object.
     */
    private fun sortBy(sortType: MarketSortType) {
        when (sortType) {
            MarketSortType.CHANGE_SORT_UP -> {
                selectSortIcon(binding.coinMarketViewSort.coinMarketSortImgChangeSortUp)
                symbols.sortedWith(AbsChangeReversedComparator()).also {
                    this.symbols.clear()
                    this.symbols.addAll(it)
                }
            }
            MarketSortType.CHANGE_SORT_DOWN -> {
                selectSortIcon(binding.coinMarketViewSort.coinMarketSortImgChangeSortDown)
                symbols.sortedWith(AbsChangeComparator()).also {
                    this.symbols.clear()
                    this.symbols.addAll(it)
                }
            }
            MarketSortType.LAST_PRICE_SORT_UP -> {
                selectSortIcon(binding.coinMarketViewSort.coinMarketSortImgLastPriceUp)
                symbols.sortedWith(LastPriceReversedComparator()).also {
                    this.symbols.clear()
                    this.symbols.addAll(it)
                }
            }
            MarketSortType.LAST_PRICE_SORT_DOWN -> {
                selectSortIcon(binding.coinMarketViewSort.coinMarketSortImgLastPriceSortDown)
                symbols.sortedWith(LastPriceComparator()).also {
                    this.symbols.clear()
                    this.symbols.addAll(it)
                }
            }
            MarketSortType.NAME_SORT_UP -> {
                selectSortIcon(binding.coinMarketViewSort.coinMarketSortImgNameUp)
                symbols.sortedWith(NameReversedComparator()).also {
                    this.symbols.clear()
                    this.symbols.addAll(it)
                }
            }
            MarketSortType.NAME_SORT_DOWN -> {
                selectSortIcon(binding.coinMarketViewSort.coinMarketSortImgNameDown)
                symbols.sortedWith(NameComparator()).also {
                    this.symbols.clear()
                    this.symbols.addAll(it)
                }
            }
            else -> {}
        }
        // Refresh the rows that are currently on screen
        val lastItem =
            (binding.coinMarketRvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The arguments become the first visible position and one past the last one, unless the
        // last position already reaches the item count; with first 0, last 7 and 20 items the call
        // is notifyItemRangeChanged(0, 8).
        val moreItemPosition = if (lastItem < coinMarketAdapter.itemCount)
            lastItem + 1
        else lastItem
        coinMarketAdapter.notifyItemRangeChanged(
            (binding.coinMarketRvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
            moreItemPosition
        )
        // Stored after sorting so that the next price update reapplies this order.
        this.sortType = sortType

    }

    override fun onItemClick(item: Pair<Int, SymbolsItem>, position: Int) {

    }

    /**
     * Returns without doing anything when there is no view, since viewLifecycleOwner is
     * unavailable then. Otherwise it drops the previous stream's observers and builds a new stream
     * for the current symbols. That stream is collected on the view model's coroutine context and
     * fed to the shared price observer.
     */
    fun observeRollingPrices() {
        if (view != null) {
            rollingPricesBySymbols?.removeObservers(viewLifecycleOwner)
            val liveData = viewModel.socketRepository.getRollingPricesBySymbols(symbols, false).asLiveData(viewModel.viewModelScope.coroutineContext)
            liveData.observe(viewLifecycleOwner,
                rollingPriceObserver!!
            )
            rollingPricesBySymbols = liveData
        }
    }

    override fun refreshView() {
        super.refreshView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Reads the arguments written by newInstance; `editable` defaults to false when it is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            marketName = it.getString("market")
            editable = it.getBoolean("editable", false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        // Saved before the view can be torn down so that onResume can restore the scroll position.
        recyclerState = binding.coinMarketRvList.layoutManager?.onSaveInstanceState()
        super.onPause()
    }

    override fun onResume() {
        // Before the first load, prices come from the parent MarketsFragment's view model through
        // a MarketObserver. After a load, the list is rebuilt from the kept `symbols` and adapter,
        // and prices are resubscribed.
        if (!loaded) {
            (parentFragment as? MarketsFragment)?.viewModel?.rollingPrices?.observe(viewLifecycleOwner, MarketObserver(this, 4))

        } else {
            binding.coinMarketRvList.makeVisible()
            // A new layout manager receives the saved state before the adapter is attached, so the
            // first layout can use the restored position.
            binding.coinMarketRvList.layoutManager = LinearLayoutManager(requireContext())
            binding.coinMarketRvList.layoutManager?.onRestoreInstanceState(recyclerState)
            binding.coinMarketRvList.adapter = coinMarketAdapter
            hideProgressBar()
            coinMarketAdapter.submitList(symbols)
            observeRollingPrices()
        }
        super.onResume()
    }

    override fun onStop() {

        super.onStop()
    }

    /**
     * Ascending by symbol, using String.compareTo, which is case-sensitive.
     */
    class NameComparator : Comparator<SymbolsItem> {
        override fun compare(p0: SymbolsItem, p1: SymbolsItem): Int {
            return p0.symbol.compareTo(p1.symbol)
        }
    }

    /**
     * Descending by symbol; for example "ETH" sorts before "BTC".
     */
    class NameReversedComparator : Comparator<SymbolsItem> {
        override fun compare(p0: SymbolsItem, p1: SymbolsItem): Int {
            return p1.symbol.compareTo(p0.symbol)
        }
    }

    class LastPriceComparator : Comparator<SymbolsItem> {
        override fun compare(p0: SymbolsItem, p1: SymbolsItem): Int {
            // compareValues places items with a null rollingPrice or lastPrice first.
            return compareValues(p0.rollingPrice?.lastPrice, p1.rollingPrice?.lastPrice)
        }
    }

    class LastPriceReversedComparator : Comparator<SymbolsItem> {
        override fun compare(p0: SymbolsItem, p1: SymbolsItem): Int {
            // Arguments are swapped, so the highest price comes first and null prices come last.
            return compareValues(p1.rollingPrice?.lastPrice, p0.rollingPrice?.lastPrice)
        }
    }

    class AbsChangeComparator : Comparator<SymbolsItem> {
        override fun compare(p0: SymbolsItem, p1: SymbolsItem): Int {
            // Items with no rollingPrice or priceChange compare as null and come first. The sign is
            // ignored: -5 and +5 compare equal, and +3 sorts before -5.
            return compareValues(p0.rollingPrice?.priceChange?.let { abs(it) }, p1.rollingPrice?.priceChange?.let { abs(it) })
        }
    }

    class AbsChangeReversedComparator : Comparator<SymbolsItem> {
        override fun compare(p0: SymbolsItem, p1: SymbolsItem): Int {
            // The reverse of AbsChangeComparator: with changes -5, 2 and null the order is -5, 2,
            // null.
            return compareValues(p1.rollingPrice?.priceChange?.let { abs(it) }, p0.rollingPrice?.priceChange?.let { abs(it) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.coinMarketRvList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                // Swaps the default divider drawable for the app's divider_layer.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_layer)!!)
            }
        )
        // Before the first load the adapter is attached here; after a load the symbols are only
        // resubmitted, and onResume attaches the adapter.
        if (!loaded)
            binding.coinMarketRvList.adapter = coinMarketAdapter
        else coinMarketAdapter.submitList(symbols)
        binding.coinMarketRvList.disableItemAnimations()

        if (editable) {
            // Editable lists show the add-to-favorites button and pad the list 16dp from the top.
            binding.coinMarketBtnAddFavorites.makeVisible()
            binding.coinMarketRvList.setPadding(0, 16.dpToPx(resources), 0, 0)
            binding.coinMarketBtnAddFavorites.setOnClickListener {
                onAddToFavoritesClicked()
            }
        } else {
            binding.coinMarketImgAddToFavorite.hideView()
            binding.coinMarketBtnAddFavorites.hideView()
            // The new params have zero height and no constraints, so the ConstraintSet below pins
            // the list between the bottom of the sort header and the bottom of the root layout.
            binding.coinMarketRvList.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )
            val set = ConstraintSet()
            set.clone(binding.rootLayout)
            set.connect(
                binding.coinMarketRvList.id,
                ConstraintSet.BOTTOM,
                binding.rootLayout.id,
                ConstraintSet.BOTTOM,
                0
            )
            set.connect(
                binding.coinMarketRvList.id,
                ConstraintSet.TOP,
                binding.coinMarketViewSort.layout.id,
                ConstraintSet.BOTTOM,
                0
            )
            set.applyTo(binding.rootLayout)
        }

    }

    /**
     * Hook for subclasses; by default a tap on the favorites button does nothing.
     */
    open fun onAddToFavoritesClicked() {
    }

    fun refresh() {}

    companion object {
        /**
         * Hands a loaded symbol list to [fragment], as its own symbols observer does.
         */
        fun onSymbolsLoaded(fragment: CoinMarketFragment, symbols: List<SymbolsItem>) =
            fragment.onSymbolsLoaded(symbols)

        /**
         * Hands a symbols state to [fragment], as its own symbols observer does.
         */
        @Suppress("UNCHECKED_CAST")
        fun onSymbolsState(fragment: CoinMarketFragment, state: Resource<*>) =
            fragment.handleSymbolsState(state as Resource<List<SymbolsItem>>)

        /**
         * A null `editable` is stored as false.
         */
        fun newInstance(
            market: String? = null,
            editable: Boolean? = false,
            onCoinItemClicked: ((SymbolsItem) -> Unit)? = null,
            onAddToFavoriteClicked: (() -> Unit)? = null,
            onListLoaded: ((List<SymbolsItem>) -> Unit)? = null
        ): CoinMarketFragment {
            return CoinMarketFragment().apply {
                arguments = Bundle().apply {
                    putString("market", market)
                    putBoolean("editable", editable ?: false)
                }
                this.onCoinItemClicked = onCoinItemClicked
                this.onCancel = null
                this.onListLoaded = onListLoaded
            }
        }
    }
}
