/*
 * A full-screen bottom sheet for searching coins across all markets and choosing one. It combines
 * a symbol stream and a rolling-price stream through the view model's helpers. It hands the merged
 * result, plus three rolling-price LiveData, to SearchCoinInAllMarketsObserver instances tagged 0
 * to 3. Each edit of the search bar's EditText restarts a 400 ms timer that fires a
 * SearchQueryTimerTask, and blank text shows the popular list again. Tapping an item in either
 * list reports it through onItemSelected and dismisses the sheet.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import listener.ClickListener
import app.markets.MarketViewModel
import app.market2.SearchCoinInAllMarketsObserver
import app.ui.makeVisible
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.FragmentSearchCoinInAllMarketsBinding
import com.milarex.exchange.ui.widget.dericoinSearchBar.DericoinSearchBar
import java.util.Timer
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class SearchCoinInAllMarketsFragment : BaseViewBindingViewModelBottomSheetFragment<FragmentSearchCoinInAllMarketsBinding, MarketViewModel>() {
    /**
     * Set only in newInstance and not stored in the arguments Bundle, so a fragment created
     * without newInstance keeps it null and clicks just dismiss.
     */
    var onItemSelected: ((item: Pair<String, RollingPrice>, rollingPrice: RollingPrice) -> Unit)? = null
    companion object {
        fun newInstance(
            onItemSelected: (item: Pair<String, RollingPrice>, rollingPrice: RollingPrice) -> Unit
        ): SearchCoinInAllMarketsFragment {
            val args = Bundle()
            val fragment = SearchCoinInAllMarketsFragment().apply {
                this.onItemSelected = onItemSelected
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun isFullScreen(): Boolean
        = true

    /**
     * Inflates with attachToRoot false, then adds the view to the container by hand when attach is
     * true, so the binding is built from the same view either way.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchCoinInAllMarketsBinding =
        { inflater, container, attach ->
            val view = inflater.inflate(R.layout.fragment_search_coin_in_all_markets, container, false)
            if (attach) {
                container?.addView(view)
            }
            FragmentSearchCoinInAllMarketsBinding.bind(view)
        }

    override val viewModelClass: KClass<MarketViewModel> = MarketViewModel::class

    @JvmField val searchAdapter =
        SearchCoinInAllMarketsAdapter(object : ClickListener<Pair<String, RollingPrice>> {
            override fun onItemClick(item: Pair<String, RollingPrice>, position: Int) {
                // The second argument is item.second, so both parameters carry the same
                // RollingPrice.
                onItemSelected?.invoke(item, item.second)
                dismiss()
            }
        })

    @JvmField val popularAdapter =
        PopularCoinsAdapter(object : ClickListener<Pair<String, RollingPrice>> {
            override fun onItemClick(item: Pair<String, RollingPrice>, position: Int) {
                onItemSelected?.invoke(item, item.second)
                dismiss()
            }
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.adapter = searchAdapter
        binding.searchCoinInAllMarketsRvPopularList.adapter = popularAdapter
        binding.searchCoinInAllMarketsRvPopularList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.searchBar.setInterface(object : DericoinSearchBar.ToolbarInterface {
            override fun onAction() {
                dismiss()
            }
        })

        // flatMapLatest drops the inner flow built for the previous symbol list whenever a new
        // list arrives, so only the latest list is mapped.
        val allSymbolsFlow = viewModel.exchangeRepository.getSymbolsByMarket(null)
            .flatMapLatest { symbols -> viewModel.symbolsFlatMapLatest(symbols) }
        val allRollingPricesFlow = viewModel.marketRepository.getRollingPrices("milarex")
            .flatMapLatest { rollingPrices -> viewModel.allRollingPricesFlatMapLatest(rollingPrices) }

        // Pair each symbol with its rolling price
        val combinedFlow = combine(allRollingPricesFlow, allSymbolsFlow) { allRollingPrices, symbols ->
            viewModel.combineRollingPrices(symbols, allRollingPrices)
        }.asLiveData(viewModel.viewModelScope.coroutineContext)
        // combine waits until both flows have emitted once, then emits on every new value from
        // either. asLiveData collects in the view model scope's context only while
        // viewLifecycleOwner is active.
        combinedFlow.observe(viewLifecycleOwner, SearchCoinInAllMarketsObserver(this, 0))
    }

    override fun initViews() {
        // requireView throws if this runs before the view exists, so initViews depends on being
        // called after onCreateView.
        viewModel.rollingPricesLive.observe(viewLifecycleOwner, SearchCoinInAllMarketsObserver(this, 1))
        viewModel.rollingPricesDaily.observe(viewLifecycleOwner, SearchCoinInAllMarketsObserver(this, 2))
        viewModel.rollingPricesWeekly.observe(viewLifecycleOwner, SearchCoinInAllMarketsObserver(this, 3))
        // Holds the pending search timer; the watcher below captures it so each keystroke can
        // cancel the previous one.
        var timer: Timer? = null
        val source =
            requireView().findViewById<EditText>(R.id.dericoin_search_bar_et_search)
        source?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling on every change restarts the wait. For example, typing three letters
                // 100 ms apart schedules one search, 400 ms after the last letter.
                timer?.cancel()
            }

            override fun afterTextChanged(editable: Editable?) {
                when {
                    !editable.isNullOrBlank() -> {
                        // Debounce the query before searching
                        timer = Timer()
                        // A new Timer is needed because a cancelled Timer cannot schedule again.
                        // The task gets the Editable object itself rather than a String copy.
                        timer?.schedule(SearchQueryTimerTask(this@SearchCoinInAllMarketsFragment, editable), 400)
                    }
                    else -> {
                        // Only shown here, never hidden in this watcher, so a non-blank query
                        // leaves the popular list's visibility to other code.
                        binding.searchCoinInAllMarketsRvPopularList.makeVisible()
                        binding.searchCoinInAllMarketsTvPopularList.makeVisible()
                    }
                }
            }
        })
    }

    override fun initListeners() {

    }
}
