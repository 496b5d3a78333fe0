/*
 * Shows the markets screen as a ViewPager2 with a favourites page followed by one page per market,
 * and a custom-styled tab strip kept in step with it. initViews starts the wallet and
 * rolling-price streams. Their results go to the view model as MarketUIAction events and come back
 * through uiAction, where initObservers builds the pages, jumps to favourites or opens search.
 * Pages are built only once the pager has a size. Coin clicks from pages and from search both end
 * in openSymbolDetail, which slides in the detail screen.
 */
package com.milarex.exchange.ui.markets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentMarketsBinding
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import kotlin.reflect.KClass
import app.markets.MarketPagerAdapter
import app.markets.MarketPageChangeCallback
import app.markets.MarketTabSelectedListener
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment
import app.markets.MarketViewModel
import com.google.android.material.transition.MaterialFadeThrough
import app.ui.hideView
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide
import app.ui.resolveThemeColor

open class MarketsFragment : BaseViewBindingViewModelFragment<FragmentMarketsBinding, MarketViewModel>() {

    /**
     * Last map stored by observeRollingPrices, null until its first success; initViews checks it
     * to avoid starting a second observation.
     */
    private var rollingPrices: HashMap<String, RollingPrice>? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMarketsBinding
        get() = FragmentMarketsBinding::inflate
    override val viewModelClass: KClass<MarketViewModel>
        get() = MarketViewModel::class
    /**
     * Replaced on each call to setupMarketPages, together with pageChangeCallback.
     */
    private var marketListener: MarketPagerAdapter? = null
    private var pageChangeCallback: MarketPageChangeCallback? = null

    var selectedTabPosition = 0
    /**
     * Custom view of the currently styled tab, so the next selectTab can unstyle it; null before
     * the first selection and after a rebuild.
     */
    private var selectedTabView: View? = null
    var searchQuery: String? = null


    /**
     * Title of the first tab, put ahead of the market names in setupMarketPages.
     */
    val favoritesTitle = "Favorites"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Durations are in milliseconds.
        enterTransition = MaterialFadeThrough().apply { duration = 70 }
        exitTransition = MaterialFadeThrough().apply { duration = 30 }
    }

    /**
     * Only the symbol is used; null is passed as the second argument to the detail fragment.
     */
    open fun openSymbolDetail(pair: Pair<String, RollingPrice>) {
        pair.first.let { symbol ->
            val fragment = SymbolDetailFragment.newInstance(symbol, null)
            replaceFragmentWithSlide(
                fragment = fragment,
                fragmentManager = parentFragmentManager
            )
        }
    }

    open fun onCoinItemClicked(symbolItem: SymbolsItem) {
        // With no rolling price, a RollingPrice built from the symbol alone fills the pair.
        openSymbolDetail(symbolItem.symbol to (symbolItem.rollingPrice ?: RollingPrice(symbolItem.symbol)))
    }

    fun selectTab(view: View?, position: Int) {
        selectedTabPosition = position
        // On the first call there is no earlier tab to unstyle. Otherwise the old title gets the
        // unselected colour and no background, and its indicator is hidden, even when it is the
        // same view as the new one, which is then restyled below.
        if (selectedTabView == null) {
            selectedTabView = view
        } else {
            val selectedTitle = selectedTabView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            val selectedIndicator = selectedTabView?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
            selectedTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            selectedIndicator?.hideView()
            selectedTitle?.background = null
        }
        val newTitle = view?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
        val newIndicator = view?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
        newIndicator?.makeVisible()
        newTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabSelected))
        selectedTabView = view
    }

    /**
     * The second argument is ignored; the pair already carries the symbol.
     */
    private val onSearchItemClickListener: (
        symbol: Pair<String, RollingPrice>,
        rollingPrice: RollingPrice
    ) -> Unit = { pair, _ ->
        openSymbolDetail(pair)
    }

    /**
     * Refreshes only when searchQuery is non-null, whatever its content.
     */
    open fun refreshMarkets() {
        searchQuery?.let {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is gone, so the refresh depends only on the view model.
        refreshMarkets()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the fragment becomes visible again is the current page asked to observe prices
        // again; the favourites page or a page of another type is skipped.
        if (!hidden) {
            // ViewPager2 tags its page fragments with "f" followed by the item id
            val fr =
                    childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
            if (fr != null) {
                if (fr is CoinMarketFragment)
                    fr.observeRollingPrices()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation, so the icon's visibility does not follow later login
        // changes while the view exists.
        if (viewModel.isLoggedIn) {
            binding.marketsToolbar.favorite.makeVisible()
        } else {
            binding.marketsToolbar.favorite.hideView()
        }
    }

    override fun initObservers() {
        binding.marketsToolbar.run {
            favorite.setOnClickListener {
                viewModel.sendEvent(MarketUIAction.OnFavoriteIconClicked)
            }
            search.setOnClickListener {
                viewModel.sendEvent(MarketUIAction.OnToolbarSearchIconClicked)
            }
        }
        // Clicks and stream results don't act directly; they go through sendEvent and are handled
        // here when uiAction delivers them, only while the view lifecycle is active.
        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is MarketUIAction.OnWalletsObtained -> whenPagerSized { setupMarketPages(action.markets.map { it.asset }) }
                // The favourites page is the pager's first page.
                MarketUIAction.OnFavoriteIconClicked -> binding.viewPager.setCurrentItem(defaultTabIndex, true)
                MarketUIAction.OnToolbarSearchIconClicked ->
                    SearchCoinInAllMarketsFragment.newInstance(onSearchItemClickListener)
                        .show(childFragmentManager, SearchCoinInAllMarketsFragment::class.java.name)
                else -> Unit
            }
        }
    }

    /**
     * Runs [action] at once if the pager has a size, else after its first layout that gives it one.
     * A layout at no size would use up the pager's jump to the first market page and leave the
     * favourites page showing under the market's tab.
     */
    private fun whenPagerSized(action: () -> Unit) {
        // Width and height must both be positive; otherwise the action waits for a layout.
        if (binding.viewPager.width > 0 && binding.viewPager.height > 0) return action()
        binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                if (r > l && b > t) {
                    // Removed before running, so the action runs once even if later layouts also
                    // have a size.
                    v.removeOnLayoutChangeListener(this)
                    action()
                }
            }
        })
    }

    /**
     * Builds the pager with the favourites page first and one CoinMarketFragment page per quote
     * market, and its tab strip; tabs and pages follow each other. The first market page opens.
     */
    private fun setupMarketPages(markets: List<String>) {
        // Each market page reports coin clicks back to onCoinItemClicked.
        marketListener = MarketPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            markets,
            { onCoinItemClicked(it) }
        )
        binding.viewPager.adapter = marketListener
        // Listeners from an earlier build, which hold the old market list, are dropped before the
        // tabs are rebuilt.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        // Reset so selectTab below does not unstyle a view from the removed tabs.
        selectedTabView = null
        (listOf(favoritesTitle) + markets).forEach { title ->
            val tab = binding.tabLayout.newTab().setCustomView(R.layout.view_tablayout_home_item)
            tab.customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)?.text = title
            tab.customView?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)?.hideView()
            tab.customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                ?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            // Added without selecting, so exactly one selection happens after all tabs exist.
            binding.tabLayout.addTab(tab, false)
        }
        binding.tabLayout.addOnTabSelectedListener(MarketTabSelectedListener(this, markets))
        // Unregisters the callback from an earlier build so that only one callback stays
        // registered on the pager.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = MarketPageChangeCallback(this).also {
            binding.viewPager.registerOnPageChangeCallback(it)
        }
        // With markets ["USDT", "BTC"] the pages are Favorites 0, USDT 1, BTC 2, so first is 1;
        // with no markets only favourites exists and first is 0.
        val first = if (markets.isEmpty()) defaultTabIndex else defaultTabIndex + 1
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(first), true)
        // Jumps without animation to the page whose tab was just selected.
        binding.viewPager.setCurrentItem(first, false)
        // Applies the selected styling, since adding the tabs left them all unstyled.
        selectTab(binding.tabLayout.getTabAt(first)?.customView, first)
    }


    /**
     * Each success stores the map and forwards it as an event; failures are not handled here.
     */
    private fun observeRollingPrices() {
        viewModel.getRollingPrice()
            .asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner) {
                it.onSuccess {
                    rollingPrices = it.getUsdtOnly()
                    viewModel.sendEvent(MarketUIAction.RollingPricesEvent(rollingPrices))
                }
            }
    }


    override fun initViews() {
        // Once a success has stored a map, later view recreations of this same fragment instance
        // skip this observation.
        if (rollingPrices == null) {
            observeRollingPrices()
        }
        viewModel
                .wallets()
                .asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner) {
                    it.onSuccess {
                        viewModel.sendEvent(MarketUIAction.OnWalletsObtained(it))
                    }
                    it.onFailure {
                        // Reports an empty string when the error has no message.
                        report(it.localizedMessage ?: "")
                    }
                }
    }

    /**
     * Private extension so this class can reach the view model's socketRepository.
     */
    private fun MarketViewModel.refresh() {
        socketRepository.refresh()
    }


    companion object {
        /**
         * Pager and tab index of the favourites page; market pages start at 1.
         */
        private const val defaultTabIndex = 0
    }
}
