/*
 * Shows a full-screen bottom sheet that embeds a MarketSearchFragment and feeds it the text typed
 * into the search bar. Non-blank edits reach the child only through a DebouncedSearchTask after a
 * pause, while blank text clears the search at once. A coin tapped in the child dismisses the
 * sheet and passes the SymbolsItem to onSymbolSelected.
 */
package com.milarex.exchange.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentTradeSearchBinding
import com.milarex.exchange.ui.search.marketSearch.MarketSearchFragment
import com.milarex.exchange.ui.widget.dericoinSearchBar.DericoinSearchBar
import ui.viewmodel.RepositoryViewModel
import java.util.Timer
import kotlin.reflect.KClass

class TradeSearchFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentTradeSearchBinding, RepositoryViewModel>() {

    companion object

    /**
     * Set by the caller. It runs after dismiss() when the child reports a tapped coin, and a null
     * value drops the selection.
     */
    var onSymbolSelected: ((SymbolsItem) -> Unit)? = null
    override fun isFullScreen(): Boolean
        = true

    /**
     * Built with the fragment so its tap callback is already wired when onViewCreated puts it in
     * the container. The lambda captures this sheet.
     */
    val marketSearchFragment: MarketSearchFragment = MarketSearchFragment.newInstance().apply {
        onItemSelected = { it: SymbolsItem ->
            dismiss()
            onSymbolSelected?.invoke(it)
        }
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTradeSearchBinding
        get() = FragmentTradeSearchBinding::inflate
    override val viewModelClass: KClass<RepositoryViewModel>
        get() = RepositoryViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace, not add, so the container holds only this child even if it already held a
        // fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.trade_search_fragmentContainerView, marketSearchFragment)
            .commit()
    }

    override fun initObservers() {
        // The search bar's action button only closes the sheet.
        binding.searchBar.setInterface(object : DericoinSearchBar.ToolbarInterface {
            override fun onAction() {
                dismiss()
            }
        })
    }

    override fun initViews() {
        // Debounces the search: every edit cancels the pending timer and starts a new 400 ms one
        var timer: Timer? = null
        binding.searchBar.binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged fires before afterTextChanged, so the pending search is cancelled
                // before a new timer starts or the blank path runs.
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text skips the delay and clears the child's search right away.
                if (s.isNullOrBlank()) {
                    marketSearchFragment.searchCoin(null)
                } else {
                    // Each non-blank edit gets a fresh Timer. Typing "b", "bt" and "btc" quickly
                    // cancels the first two tasks, so only one task runs, 400 ms after the last
                    // key. It receives the Editable object itself, not a copy of its text.
                    timer = Timer()
                    timer?.schedule(DebouncedSearchTask(this@TradeSearchFragment,s), 400)
                }
            }

        })
    }


}
