/*
 * Shows the wallet history screen, with deposit and withdraw tabs backed by a ViewPager2. In
 * onViewCreated, one custom tab view is built per title, tab 0 is highlighted and the others are
 * dimmed. Tab and page listeners are then attached, and both receive this fragment.
 * updateTabSelection keeps selectedTabView pointing at the highlighted tab. Each onResume swaps
 * the observer on the current-user stream, so only one subscription is active. onDestroyView
 * cancels the view model's child coroutines.
 */
package com.milarex.exchange.ui.wallets.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.history.HistoryPageListener
import app.history.HistoryPagerAdapter
import app.history.HistoryTabListener
import app.history.WatchlistViewModel
import kotlinx.coroutines.cancelChildren
import app.observers.ResultObserver
import app.ui.resolveThemeColor
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.databinding.FragmentWalletHistoryBinding
import kotlin.reflect.KClass

class WalletHistoryFragment :
    BaseViewBindingViewModelFragment<FragmentWalletHistoryBinding, WatchlistViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletHistoryBinding =
        FragmentWalletHistoryBinding::inflate
    override val viewModelClass: KClass<WatchlistViewModel>
        get() = WatchlistViewModel::class
    val depositHistory = MutableLiveData<WalletHistory>()
    val withdrawHistory = MutableLiveData<WalletHistory>()

    /**
     * This holds the tab view that currently has the selected color. It is null until the first
     * call to updateTabSelection.
     */
    var selectedTabView: View? = null

    /**
     * The previous stream is kept here so that onResume can drop its observers before it
     * subscribes again.
     */
    private var currentUserLiveData: LiveData<*>? = null
    var walletHistoryLiveData: LiveData<WalletHistory>? = null

    // Highlights the given tab's title and resets the previously selected one.
    fun updateTabSelection(tabView: View?) {
        // On the first call there is no previous tab to reset, so the tab is only recorded. It is
        // still colored as selected below.
        if (selectedTabView == null) selectedTabView = tabView
        else {
            val previousTitle =
                selectedTabView?.findViewById<TextView>(R.id.tv_custom_tab_bar_title)
            previousTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            previousTitle?.background = null
        }
        tabView?.findViewById<TextView>(R.id.tv_custom_tab_bar_title)
            ?.setTextColor(requireContext().resolveThemeColor(R.attr.dericoin_text_color))
        selectedTabView = tabView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cancelChildren stops running child coroutines but leaves the job itself active. This
        // lets the view model start new work if the view is created again.
        viewModel.job.cancelChildren()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.walletHistoryToolbar)
        binding.walletHistoryToolbar.setTitle(getString(R.string.history))
        // The order of these titles sets the tab indices: 0 is deposits and 1 is withdraws.
        val tabs = listOf(
            getString(R.string.deposits), getString(R.string.withdraws)
        )
        binding.viewPagerFragments.adapter =
            HistoryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, titles = tabs)

        (0 until tabs.size).forEach { tabIndex ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(R.layout.view_custom_tab_bar_layout)
            )
            // The tab must be added before getTabAt can return its custom view for this index.
            val tabView = binding.tabLayout.getTabAt(tabIndex)?.customView
            val tabText = tabView?.findViewById<TextView>(R.id.tv_custom_tab_bar_title)
            tabText?.text = tabs[tabIndex]
            // Only the initial tab goes through updateTabSelection. This sets selectedTabView
            // before any listener fires.
            if (tabIndex == INITIAL_TAB) {
                updateTabSelection(tabView)
            } else {
                tabText?.setTextColor(
                    requireContext().resolveThemeColor( R.attr.milarex_TabUnSelected
                    )
                )
            }
        }
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.addOnTabSelectedListener(
            HistoryTabListener(this)
        )
        binding.viewPagerFragments.registerOnPageChangeCallback(
            HistoryPageListener(this)
        )
    }

    companion object {
        private const val INITIAL_TAB = 0
    }

    override fun onResume() {
        super.onResume()
        // Without this removal, every resume would add another ResultObserver to the same
        // lifecycle owner. The new stream is collected in the view model scope's context.
        currentUserLiveData?.removeObservers(viewLifecycleOwner)
        currentUserLiveData = viewModel.userRepository.getCurrentUser().asLiveData(viewModel.viewModelScope.coroutineContext)
            .also { it.observe(viewLifecycleOwner, ResultObserver(this)) }
    }
}
