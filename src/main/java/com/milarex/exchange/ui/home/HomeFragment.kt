/*
 * Drives the home screen: a banner slider, a horizontal coin list, a single top-gainers tab backed
 * by a ViewPager2, a portfolio summary and toolbar actions. Button clicks and LiveData updates are
 * routed to HomeClickListener and HomeObserver instances, each built with this fragment and an
 * integer, and the sibling callback classes call back into its public members. Rolling prices come
 * from the socket repository as a flow turned into LiveData, and observeRollingPrices swaps that
 * subscription after a pause or when the fragment is shown again. The view model's logged-in check
 * decides whether portfolio and notification streams are observed.
 */
package com.milarex.exchange.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.ContentMedia
import com.milarex.exchange.data.model.Contents
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.User
import com.milarex.exchange.databinding.FragmentHomeBinding
import com.milarex.exchange.databinding.ItemHomeCoinsListBinding
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import app.ui.formatDoubleWithGrouping
import app.ui.hideView
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide
import app.ui.resolveThemeColor
import app.ui.setPercentChangeText
import app.home.HomeClickListener
import app.home.HomeObserver
import app.home.RollingPriceTabsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.ClickListener
import app.common.FragmentObserver
import slider.ImageSliderAdapter
import resource.Resource
import app.home.HomeRefreshListener
import com.google.android.material.transition.MaterialFadeThrough

class HomeFragment : BaseViewBindingViewModelFragment<FragmentHomeBinding, HomeFragmentViewModel>() {

    /**
     * Set by setupTopGainers and handed to the gainers ViewPager2; it is null until that method
     * runs.
     */
    var topGainersAdapter: RollingPriceTabsAdapter? = null
    /**
     * Read by showPortfolioAmounts; while it is null, the amount text is cleared and the percent
     * view is left unchanged.
     */
    @JvmField var portfolioSummery: PortfolioSummery? = null
    /**
     * When non-null, showLoggedInContent subscribes to the current user from the repository
     * through a FragmentObserver built around this value.
     */
    @JvmField var user: User? = null
    /**
     * Custom tab view currently styled as selected; selectTab uses it to restore the previous
     * tab's unselected look.
     */
    var selectedTabView: View? = null
    /**
     * Cached banner items; when present, initViews builds the slider from them instead of
     * observing contents.
     */
    @JvmField var contentMediaList: List<ContentMedia>? = null

    /**
     * Mirrors the fragment's hidden state: onHiddenChanged writes each change and
     * CoinDetailClosedCallback writes false, both through setValue, which must run on the main
     * thread.
     */
    val hiddenLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Pairs whose rolling prices are requested from the socket repository in observeRollingPrices;
     * onResume resubscribes only when this list is non-empty.
     */
    @JvmField var rollingPriceList = arrayListOf<Pair<String, RollingPrice>>()
    /**
     * Set by onPause and onStop and cleared at the end of onResume, so only a resume that follows
     * a pause or stop resubscribes to rolling prices.
     */
    var paused = false

    /**
     * Callback objects created once per fragment and bound to this instance; the second deposit
     * entry does nothing when invoked.
     */
    val navigateToSearchFragment = SearchNavigationCallback(this)
    val navigateToNotificationFragment = NotificationNavigationCallback(this)
    val navigateToDepositFragment1 = DepositNavigationCallback(this)
    val navigateToDepositFragment2 = NoOpCallback

    override val viewModelClass = HomeFragmentViewModel::class

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    /**
     * Built on first access. It reads the screen width, attaches a horizontal divider from
     * R.drawable.divide_8 to the coin list, and then creates the adapter with that width and a
     * HomeCoinClickListener. Because the property is lazy, the decoration is added only once per
     * fragment instance, and binding must already exist at that first access.
     */
    val homeCoinsAdapter: HomeCoinsAdapter by lazy {
        val screenWidthPx = requireContext().resources.displayMetrics.widthPixels

        binding.coinsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.HORIZONTAL
            ).apply {
                // The !! throws if the drawable resource cannot be loaded.
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divide_8
                    )!!
                )
            }
        )
        HomeCoinsAdapter(
            ItemHomeCoinsListBinding::inflate,
            screenWidthPx,
            HomeCoinClickListener(this)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The coin list height is a third of the screen width minus 30 pixels; for a 1080 px wide
        // screen that is 360 - 30 = 330 px, and integer division drops any remainder.
        val screenWidthPx = requireContext().resources.displayMetrics.widthPixels
        val offset = screenWidthPx / 3

        val isLoggedIn = viewModel.isLoggedIn()
        val coinsRecyclerView = binding.coinsRecyclerView
        (coinsRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = offset - 30
        }.also { recyclerViewLayoutParam ->
            coinsRecyclerView.layoutParams = recyclerViewLayoutParam
        }
    }

    /**
     * Each button gets its own HomeClickListener carrying this fragment and a distinct integer, 0
     * to 9 here; showLoggedInContent adds 11 for the portfolio summary root. The integer is the
     * only thing that tells these listeners apart.
     */
    override fun initObservers() {

        binding.homeActionsBinding.homeBtnChat.setOnClickListener(
            HomeClickListener(
                this,
                0
            )
        )
        binding.guideBinding.firstGuideButton.setOnClickListener(
            HomeClickListener(
                this,
                1
            )
        )
        binding.guideBinding.secondGuideButton.setOnClickListener(
            HomeClickListener(
                this,
                2
            )
        )
        binding.homeActionsBinding.homeBtnFaq.setOnClickListener(
            HomeClickListener(
                this,
                3
            )
        )
        binding.portfolioSummeryBinding.portfolioSummeryButton.setOnClickListener(
            HomeClickListener(
                this,
                4
            )
        )
        binding.toolbarBinding.imgSearch.setOnClickListener(HomeClickListener(this, 5))
        binding.toolbarBinding.imgNotification.setOnClickListener(HomeClickListener(this, 6))
        binding.toolbarBinding.btnLogin.setOnClickListener(HomeClickListener(this, 7))
        binding.homeActionsBinding.homeBtnReferral.setOnClickListener(HomeClickListener(this, 8))
        binding.homeActionsBinding.homeBtnDeposit.setOnClickListener(HomeClickListener(this, 9))
    }

    override fun initViews() {
        binding.refreshLayout.setOnRefreshListener(
            HomeRefreshListener(this)
        )

        // With a cached banner list the slider is built immediately; otherwise contentsObserver
        // receives the contents.
        contentMediaList.let { list ->
            if (list == null) {
                viewModel.contents.observe(viewLifecycleOwner, contentsObserver)
            } else {
                setupImageSlider(list)
            }
        }
        // These observers are tied to viewLifecycleOwner, so LiveData removes them when the view
        // is destroyed.
        viewModel.portfolioSummaryLiveData.observe(
            viewLifecycleOwner,
            HomeObserver(this, 5)
        )
        viewModel.userLiveData.observe(
            viewLifecycleOwner,
            HomeObserver(this, 6)
        )
        viewModel.topSymbols.observe(viewLifecycleOwner, topGainersObserver)
    }

    override fun initListeners() {

    }

    /**
     * Each observer is held as a single field, so repeated observe calls with the same owner are
     * ignored by LiveData instead of stacking, and removeObserver can find the exact instance.
     */
    val notificationObserver: Observer<Resource<Int>> =
        HomeObserver(this, 0)

    val topGainersObserver: Observer<Resource<List<Pair<String, RollingPrice>>>> =
        HomeObserver(this, 1)

    val contentsObserver: Observer<Resource<Contents>> =
        HomeObserver(this, 2)

    /**
     * Builds the banner pager: tapping a banner with a non-null url slides in a WebViewFragment
     * for it, while items without a url do nothing.
     */
    fun setupImageSlider(list: List<ContentMedia>) {
        binding.bannerSlider.apply {
            binding.pager.adapter =
                ImageSliderAdapter(
                    context,
                    list,
                ) { contentMedia ->
                    contentMedia.url?.let { url ->
                        replaceFragmentWithSlide(
                            WebViewFragment.newInstance(
                                url,
                                false,
                                false,
                            ),
                            fragmentManager = parentFragmentManager
                        )
                    }
                }

            binding.apply {
                indicator.setViewPager(pager)
            }

            // The previous job is cancelled before a new one is launched on the main dispatcher,
            // so a repeated call does not leave an earlier setItems still running.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                setItems(list)
            }
        }
    }

    /**
     * True after showPortfolioAmounts, false after hidePortfolioAmounts.
     */
    @JvmField var balanceVisible = true

    /**
     * Builds the gainers pager and its tabs, then keeps the tab layout and the pager in step in
     * both directions. Only one tab title is defined, so the loop below runs once with i = 0, and
     * that tab is styled through selectTab.
     */
    fun setupTopGainers(rollingPriceList: List<Pair<String, RollingPrice>>) {
        val tabs = listOf(
            getString(R.string.top_gainers),
        )

        topGainersAdapter = RollingPriceTabsAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle,
            tabs,
            rollingPriceList,
            object : ClickListener<Pair<String, RollingPrice>> {
                override fun onItemClick(item: Pair<String, RollingPrice>, position: Int) {
                    openSymbolDetail(item)
                }
            }
        )
        binding.apply {
            gainersAndLosersBinding.homeVpGainersAndLosers.adapter = topGainersAdapter
        }

        // Each tab gets a custom view; the first is highlighted, and any later ones get the
        // unselected colour with their indicator hidden.
        repeat(tabs.size) { i ->
            binding.apply {
                gainersAndLosersBinding.homeTabLayoutGainersAndLosers.addTab(
                    gainersAndLosersBinding.homeTabLayoutGainersAndLosers.newTab().apply {
                        setCustomView(R.layout.view_tablayout_home_gainers_item)
                    }
                )
                val customView = gainersAndLosersBinding.homeTabLayoutGainersAndLosers.getTabAt(i)?.customView
                val viewTitle: TextView? =
                    customView?.findViewById(R.id.tabLayout_home_item_tv_title)
                val viewIndicator: View? =
                    customView?.findViewById(R.id.tabLayout_home_item_v_indicator)

                viewTitle?.text = tabs[i]
                if (i == 0) {
                    selectTab(customView)
                } else {
                    viewIndicator?.hideView()

                    viewTitle?.setTextColor(
                        requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected)
                    )
                }
            }

        }

        binding.gainersAndLosersBinding.homeTabLayoutGainersAndLosers.setTabGravity(TabLayout.GRAVITY_FILL)
        // Tapping a tab moves the pager to that tab's position.
        binding.gainersAndLosersBinding.homeTabLayoutGainersAndLosers.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        binding.gainersAndLosersBinding.homeVpGainersAndLosers.currentItem = it.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )

        binding.gainersAndLosersBinding.homeVpGainersAndLosers.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swiping the pager selects the matching tab and restyles its custom view through
            // selectTab, so the colours and the indicator follow the page.
            override fun onPageSelected(position: Int) {
                binding.gainersAndLosersBinding.homeTabLayoutGainersAndLosers.selectTab(
                    binding.gainersAndLosersBinding.homeTabLayoutGainersAndLosers.getTabAt(
                        position
                    ), true
                )
                binding.gainersAndLosersBinding.homeVpGainersAndLosers.currentItem = position
                selectTab(binding.gainersAndLosersBinding.homeTabLayoutGainersAndLosers.getTabAt(position)?.customView)
            }
        })
    }

    /**
     * Shows the notification icon and the portfolio summary, and attaches the portfolio, user and
     * notification observers. The isLoggedIn check guards only the portfolio observer;
     * notifications are observed either way.
     */
    fun showLoggedInContent() {
        binding.toolbarBinding.imgNotification.makeVisible()
        if (viewModel.isLoggedIn())
            viewModel.portfolioSummary.observe(viewLifecycleOwner, portfolioObserver)
        binding.portfolioSummeryBinding.portfolioSummeryRoot.makeVisible()
        // Runs only when a user object is already held; the current-user flow is collected in the
        // view model's scope and delivered to a FragmentObserver.
        user?.let {
            viewModel.userRepository.getCurrentUser()
                .asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, FragmentObserver(this, it))
        }
        binding.portfolioSummeryBinding.portfolioSummeryRoot.setOnClickListener(
            HomeClickListener(
                this,
                11
            )
        )

        viewModel.notifications.observe(viewLifecycleOwner, notificationObserver)
    }

    /**
     * Hides the logged-in toolbar and portfolio views and sets the login button text from
     * R.string.login_or_register_minimize.
     */
    fun showLoggedOutContent() {
        binding.toolbarBinding.imgNotification.hideView()
        binding.toolbarBinding.tvNotificationCount.hideView()
        binding.portfolioSummeryBinding.portfolioSummeryRoot.hideView()
        binding.toolbarBinding.btnLogin.text =
            getString(R.string.login_or_register_minimize)
    }

    /**
     * observeRollingPrices removes this same instance from the old rolling-price LiveData and
     * attaches it to the new one.
     */
    @JvmField val rollingPricesObserver: Observer<HashMap<String, RollingPrice>> =
        HomeObserver(this, 4)

    /**
     * Opens symbol detail for the pair's key, with null as the second argument.
     */
    fun openSymbolDetail(pair: Pair<String, RollingPrice>) {
        replaceFragmentWithSlide(
            SymbolDetailFragment.newInstance(pair.first, null),
            fragmentManager = parentFragmentManager
        )
    }

    /**
     * On the first call this only records s. On later calls it first restores the previous view to
     * the unselected colour, hides its indicator and clears its title background, and then gives s
     * the selected colour and a visible indicator. If s is the same view as before, it is reset
     * and then highlighted again, so it ends up selected.
     */
    fun selectTab(s: View?) {

        // Reset the previously selected tab before highlighting the new one
        if (selectedTabView == null)
            selectedTabView = s
        else {
            val viewTitle: TextView? =
                selectedTabView?.findViewById(R.id.tabLayout_home_item_tv_title)
            val viewIndicator: View? =
                selectedTabView?.findViewById(R.id.tabLayout_home_item_v_indicator)

            viewTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            viewIndicator?.hideView()
            viewTitle?.background = null
        }

        val viewTitle: TextView? = s?.findViewById(R.id.tabLayout_home_item_tv_title)
        val viewIndicator: View? = s?.findViewById(R.id.tabLayout_home_item_v_indicator)

        viewIndicator?.makeVisible()
        viewTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabSelected))
        selectedTabView = s
    }

    /**
     * Reveals the amount, the percent change and the toggle icon, and sets the toggle to the hide
     * icon; the amount shows currentPrice with digit grouping.
     */
    fun showPortfolioAmounts() {

        binding.portfolioSummeryBinding.portfolioSummeryChangePercent.makeVisible()
        binding.portfolioSummeryBinding.portfolioSummeryChangeArrow.makeVisible()
        binding.portfolioSummeryBinding.portfolioSummeryChangeHideAndShow.makeVisible()

        binding.portfolioSummeryBinding.portfolioSummeryChangeHideAndShow.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_hide_text_orange_24
            )
        )

        with(binding.portfolioSummeryBinding.portfolioSummeryAmount) {
            text = portfolioSummery?.let {
                it.currentPrice.formatDoubleWithGrouping()
            }
        }

        with(binding.portfolioSummeryBinding.portfolioSummeryChangePercent) {
            this@HomeFragment.portfolioSummery?.let { it ->
                val percentChange = it.roundedGainLosePercent
                val grey = requireContext().resolveThemeColor(R.attr.milarex_Red)
                val green = requireContext().resolveThemeColor(R.attr.milarex_Green)
                // When both firstPrice and currentPrice are 0.0, the percent view is hidden;
                // otherwise it is shown and coloured by sign. For example, -2.5 gets the
                // milarex_Red colour.
                if (it.firstPrice == 0.0 && it.currentPrice == 0.0) {
                    this.hideView()
                    this.text = percentChange.toString()
                } else {
                    this.makeVisible()
                    // Negative changes use the milarex_Red colour and symbolEnabled = true. Zero
                    // and positive changes use green.
                    if (percentChange < 0) {
                        this.setTextColor(grey)
                        this.setPercentChangeText(percentChange)
                    } else {
                        this.setPercentChangeText(percentChange)
                        this.setTextColor(green)
                    }
                }
            }
        }
        balanceVisible = true
    }

    /**
     * Masks the amount and the percent with asterisks, hides the percent view and swaps the toggle
     * to the hidden icon.
     */
    fun hidePortfolioAmounts() {
        binding.portfolioSummeryBinding.portfolioSummeryAmount.text = "*****"
        binding.portfolioSummeryBinding.portfolioSummeryChangePercent.text = "**"
        binding.portfolioSummeryBinding.portfolioSummeryChangePercent.hideView()

        binding.portfolioSummeryBinding.portfolioSummeryChangeHideAndShow.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_hidden_24)
        )
        balanceVisible = false
    }

    val portfolioObserver: Observer<Resource<PortfolioSummery>> =
        HomeObserver(this, 3)

    /**
     * Turns the socket repository's rolling-price flow for the given pairs into LiveData that
     * collects in the view model's coroutine context once the LiveData has an active observer.
     */
    fun getRollingPrices(
        items: ArrayList<Pair<String, RollingPrice>>,
        observing: Boolean,
    ): LiveData<HashMap<String, RollingPrice>> {
        return viewModel.socketRepository.getRollingPricesByPairs(items, observing)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
    }

    /**
     * Holds the LiveData currently observed for rolling prices, so it can be detached on the next
     * resubscription.
     */
    private var rollingPricesLiveData: LiveData<HashMap<String, RollingPrice>>? = null

    /**
     * Detaches the shared observer from the previous LiveData first; otherwise both the old and
     * the new streams would push into rollingPricesObserver. Then it builds a new stream from
     * rollingPriceList with observing = false and attaches it to the view lifecycle.
     */
    fun observeRollingPrices() {
        rollingPricesLiveData?.removeObserver(rollingPricesObserver)
        rollingPricesLiveData = getRollingPrices(rollingPriceList, false).also {
            it.observe(viewLifecycleOwner, rollingPricesObserver)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fade-through transitions lasting 30 ms when leaving and 70 ms when entering.
        exitTransition = MaterialFadeThrough().apply {
            setDuration(30)
        }
        enterTransition = MaterialFadeThrough().apply {
            setDuration(70)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When the fragment is shown again, this re-attaches the portfolio and notification observers
     * for logged-in users and resubscribes to rolling prices; hiding changes only hiddenLiveData.
     * LiveData ignores a re-attach of the same observers with the same owner.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val observeForever = !hidden
        if (observeForever) {
            if (viewModel.isLoggedIn()) {
                viewModel.portfolioSummary.observe(viewLifecycleOwner, portfolioObserver)
                viewModel.notifications.observe(viewLifecycleOwner, notificationObserver)
            }
            observeRollingPrices()
        }

        hiddenLiveData.value = hidden
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * For example, after onPause or onStop sets paused, a resume with three pairs in
     * rollingPriceList resubscribes, but the first resume after creation, or one with an empty
     * list, does not.
     */
    override fun onResume() {
        super.onResume()
        if (paused && rollingPriceList.size > 0)
            observeRollingPrices()

        paused = false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        paused = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
