/*
 * Shows one trading symbol's detail screen: a price summary, a web or native chart, and a
 * three-page pager driven by custom tabs titled order book, trades list and open orders. The
 * symbol arrives in the arguments, is read in onViewCreated, and its price is fetched again on
 * every resume and after each search pick. Observers and click listeners each get this fragment
 * plus an integer code. onDestroyView clears sockets, cancels the fragment's coroutine scope and
 * destroys the web view, then runs the callback given to newInstance.
 */
package com.milarex.exchange.ui.coinDetail.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.CombinedData
import app.symbol.detail.ChartTouchListener
import app.symbol.detail.DetailClickListener
import app.symbol.detail.HeightRunnable
import app.symbol.detail.OrderBookViewModel
import app.symbol.detail.PagerChangeCallback
import app.symbol.detail.SymbolDetailObserver
import app.symbol.detail.SymbolPagerAdapter
import app.symbol.detail.TabSyncListener
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide
import app.ui.resolveThemeColor
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.ChartTimeFrames
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentSymbolDetailBinding
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.search.TradeSearchFragment
import kotlinx.coroutines.cancel
import kotlin.reflect.KClass
import java.text.MessageFormat

class SymbolDetailFragment : BaseViewBindingViewModelFragment<FragmentSymbolDetailBinding, OrderBookViewModel>() {
    companion object {
        /**
         * The symbol travels in the arguments under "symbol", while the destroy callback is only
         * held in a field.
         */
        fun newInstance(symbol: String, onDestroy: (() -> Unit)?) = SymbolDetailFragment().apply {
            onDestroyCallback = onDestroy
            arguments = Bundle().apply {
                putString("symbol", symbol)
            }
        }
    }

    private var onDestroyCallback: (() -> Unit)? = null
    /**
     * Set in onViewCreated before onResume reads it through fetchRollingPrice, and replaced when a
     * symbol is picked in search.
     */
    lateinit var symbol: String
    /**
     * Nullable: setupPagerAdapter requires it to be set, while the price and portfolio code fall
     * back to a precision of 6 or an empty asset name.
     */
    internal var symbolsItem: SymbolsItem? = null
    /**
     * Custom view of the tab that selectTab last highlighted; null until the first call.
     */
    private var tabView: View? = null
    var isDragging = false

    /** True while the alert list for the alert button is loading. */
    @JvmField var isLoading = false
    var touchDownX = 0f
    var touchDownY = 0f
    val cacheHelper = CombinedData()
    /**
     * Starts at one day and is overwritten by ChartTimeFrameSelectedListener on each pick.
     */
    internal var chartTimeFrame = ChartTimeFrames.ONE_DAY
    /**
     * Lazy, so the resources are read only once the fragment has a context.
     */
    val alertTypes by lazy { resources.getStringArray(R.array.alert_types) }
    /**
     * One observer instance is reused by every logged-in call to updatePortfolioVisibility.
     */
    private val portfolioObserver by lazy {
        SymbolDetailObserver(this, 6)
    }

    /**
     * Logged in, it watches the portfolio for the item's base asset (an empty name if no item is
     * set) and shows the portfolio panel. Otherwise it watches the current user and hides the
     * panel. Both observers are bound to the view lifecycle.
     */
    fun updatePortfolioVisibility() {
        if (viewModel.isLoggedIn()) {
            viewModel.asLiveData(viewModel.portfoliosRepository.getPortfolio(symbolsItem?.baseAsset ?: ""))
                .observe(viewLifecycleOwner, portfolioObserver)
            binding.milarexPortfolioDetail.makeVisible()
        } else {
            viewModel.asLiveData(viewModel.userRepository.getCurrentUser())
                .observe(viewLifecycleOwner, SymbolDetailObserver(this, 4))
            binding.milarexPortfolioDetail.hideView()
        }
    }

    /**
     * Each call observes a new LiveData with a new observer, keyed by the current symbol.
     */
    fun fetchRollingPrice() {
        viewModel.asLiveData(viewModel.exchangeRepository.getSymbolInfo(symbol))
            .observe(viewLifecycleOwner, SymbolDetailObserver(this, 1))
    }

    fun setupPagerAdapter() {
        val childFragmentManager = childFragmentManager
        val lifecycle = viewLifecycleOwner.lifecycle
        // Throws if symbolsItem is still null.
        val symbolsItem = symbolsItem!!
        // The login state is passed as it stands at this call.
        val adapter = SymbolPagerAdapter(childFragmentManager, lifecycle, symbolsItem, viewModel.isLoggedIn())
        binding.coinDetailViewPagerFragments.adapter = adapter
    }

    val rollingPriceObserver by lazy {
        SymbolDetailObserver(
            this,
            7
        )
    }

    fun navigateToLoginFragment() {
        // Login opens with an empty completion lambda.
        replaceFragmentWithSlide(
            LoginFragment.newInstance {
            },
            fragmentManager = parentFragmentManager
        )
    }

    fun openOperation(operationType: OperationType) {
        // The detail screen is popped first; if the activity is not a MainActivity, only the pop
        // happens.
        parentFragmentManager.popBackStack()
        val mainActivity = activity as? MainActivity
        mainActivity?.navigateToTradeFragment(
            symbol,
            operationType,
            false
        )
    }

    /**
     * The open-orders page has no orders, so the pager refits its height.
     */
    fun onNoOrders() {
        updatePagerHeight()
    }

    fun updatePagerHeight() {
        // The child fragments are indexed by the pager's current item, so their order must match
        // the page positions. The resize is posted to run later on the page view's queue.
        childFragmentManager.fragments[binding.coinDetailViewPagerFragments.currentItem].view?.let {
            it.post(
                HeightRunnable(
                    it,
                    binding.coinDetailViewPagerFragments,
                    0
                )
            )
        }
    }

    val bidsasksObserver by lazy {
        SymbolDetailObserver(this, 5)
    }

    fun bindRollingPrice(rollingPrice: RollingPrice) {
        // Every price uses the item's quote precision, or 6 digits when no item is loaded.
        binding.tvLastPrice.text = rollingPrice.lastPrice.formatDecimal(symbolsItem?.quoteAssetPrecision ?: 6)
        binding.tv24HighValue.text = rollingPrice.high.formatDecimal(symbolsItem?.quoteAssetPrecision ?: 6)
        binding.tv24LowValue.text = rollingPrice.low.formatDecimal(symbolsItem?.quoteAssetPrecision ?: 6)
        // The volume appears twice: here after a "≈$ " prefix filled in by MessageFormat, and
        // plain in tv24VolValue.
        binding.tvVolume.text =
            MessageFormat.format("≈$ {0}", rollingPrice.volume.formatDecimal(symbolsItem?.quoteAssetPrecision ?: 6))
        // Zero counts as a gain: a change of 0.0 gets the green background, while -0.1 gets the
        // red one.
        if (rollingPrice.percentChange >= 0.0) {
            binding.tvPercentChange.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_light_rounded_green_8)
        } else {
            binding.tvPercentChange.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_light_rounded_red_8)
        }
        binding.tvPercentChange.text = rollingPrice.getPercentText()
        binding.tv24VolValue.text = rollingPrice.volume.formatDecimal(symbolsItem?.quoteAssetPrecision ?: 6)
    }

    fun selectTab(t: View?) {
        // The first call only records the tab. Later calls first reset the previous tab's text
        // color, indicator and background.
        if (tabView == null)
            tabView = t
        else {
            val tabTextView = tabView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            val tabIndicatorView = tabView?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
            tabTextView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            tabIndicatorView?.hideView()
            tabTextView?.background = null
        }
        // Passing the same view again resets it and then highlights it, so it ends up selected.
        val tabTextView = t?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
        val tabIndicatorView = t?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
        tabIndicatorView?.makeVisible()
        tabTextView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabSelected))
        tabView = t
    }

    override val viewModelClass: KClass<OrderBookViewModel> = OrderBookViewModel::class

    override fun onDestroyView() {
        // Sockets are cleared and the scope is cancelled before the callback runs. The web view is
        // destroyed before the super call.
        viewModel.socketRepository.clearAll()
        cancel()
        onDestroyCallback?.invoke()
        binding.tradingViewWebView.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so symbol is already set.
        fetchRollingPrice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves an empty symbol.
        symbol = (arguments?.getString("symbol") ?: "")
        // Swiping is off, so pages change only through code.
        binding.coinDetailViewPagerFragments.isUserInputEnabled = false
        listOf(
            resources.getString(R.string.order_book),
            resources.getString(R.string.trades_list),
            resources.getString(R.string.open_order)
        ).apply titles@{
            repeat(size) {
                binding.coinDetailTabLayout.newTab().apply {
                    setCustomView(R.layout.view_tablayout_home_item)
                    // Only the first tab is added as selected, since tabCount is 0 just for it.
                    // Tabs are appended in order, so getTabAt(it) returns the tab just added.
                    binding.coinDetailTabLayout.addTab(this, binding.coinDetailTabLayout.tabCount == 0)
                    val tab = binding.coinDetailTabLayout.getTabAt(it)
                    val customView = tab?.customView
                    val textView = customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                    textView?.text = this@titles[it]
                    // Tab 0 is highlighted through selectTab, which records it as tabView; the
                    // others only get the unselected color.
                    if (it == 0)
                        selectTab(customView)
                    else
                        textView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                }
            }
        }
        binding.coinDetailTabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.coinDetailTabLayout.addOnTabSelectedListener(TabSyncListener(this))

        binding.coinDetailViewPagerFragments.registerOnPageChangeCallback(PagerChangeCallback(this))
        binding.tradingViewWebView.setOnTouchListener(ChartTouchListener(this))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSymbolDetailBinding =
        FragmentSymbolDetailBinding::inflate

    override fun initListeners() {
        // All five buttons share DetailClickListener and are told apart by its integer code.
        binding.include.imgAlert.setOnClickListener(DetailClickListener(this, 0))

        binding.include.buySellBtnBuy.setOnClickListener(DetailClickListener(this, 1))

        binding.include.buySellBtnSell.setOnClickListener(DetailClickListener(this, 2))

        // infoImage button
        binding.imgInfo.setOnClickListener(DetailClickListener(this, 3))

        binding.toolbar.btnBack.setOnClickListener(DetailClickListener(this, 4))

        // Search symbols
        binding.toolbar.btnPairCoinView.setOnClickListener {
            val tradeSearchFragment = TradeSearchFragment()
            // A pick replaces only symbol and refetches the price; symbolsItem keeps its value.
            tradeSearchFragment.onSymbolSelected = {
                symbol = it.symbol
                fetchRollingPrice()
            }
            tradeSearchFragment.arguments = Bundle()
            // The search sheet gets an empty argument bundle and is shown through this fragment's
            // child manager.
            tradeSearchFragment.show(childFragmentManager, TradeSearchFragment::class.java.name)
        }
    }

    override fun initViews() {
        // Chart entries are observed once per view, bound to the view lifecycle.
        viewModel.chartEntries.observe(viewLifecycleOwner, SymbolDetailObserver(this, 0))
    }

}
