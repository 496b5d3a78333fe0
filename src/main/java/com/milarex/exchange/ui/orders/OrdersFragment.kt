/*
 * Shows order pages in a tab strip above a ViewPager2, in two variants chosen by the
 * "isInnerFragment" argument that onCreate reads. The inner variant hides the toolbar and shows a
 * single open-orders tab on a card background. The standalone variant shows a toolbar with a
 * filter icon and three tabs. onViewCreated builds the title list and passes it to setupTabs,
 * which creates an OrdersFragmentAdapter, adds custom tab views, observes the badge setting and
 * links tab taps and page swipes both ways. In the inner variant, updateFragmentView resizes the
 * pager to fit the current page, and it runs after a tab tap and from onOrdersUpdated.
 */
package com.milarex.exchange.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.transition.MaterialFadeThrough

import app.ui.hideView
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.resolveThemeColor

import app.wallet2.WalletViewModel

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentOrdersBinding

import kotlin.properties.Delegates
import kotlin.reflect.KClass

open class OrdersFragment :
    BaseViewBindingViewModelFragment<FragmentOrdersBinding, WalletViewModel>() {

    /**
     * A new adapter is built in each setupTabs call, and the field stays null until then.
     */
    var pagerAdapter: OrdersFragmentAdapter? = null

    override val viewModelClass: KClass<WalletViewModel> = WalletViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrdersBinding =
        FragmentOrdersBinding::inflate

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it, and onViewCreated
     * always runs after onCreate.
     */
    private var isInnerFragment: Boolean by Delegates.notNull()
    /**
     * Set from the same argument in onCreate, passed to the adapter and used to decide badge
     * visibility on later tabs.
     */
    private var innerFragment = false

    /**
     * Holds the custom view of the tab now styled as selected, so selectTab can restyle it when
     * another tab takes over.
     */
    var currentTabView: View? = null

    /**
     * Run by the toolbar's filter icon in the standalone variant, and does nothing while null.
     */
    var onFilterClick: (() -> Unit)? = null

    /**
     * Assigned only by newInstance, not stored in the arguments, and passed on to the adapter.
     */
    private var onExtraAction: (() -> Unit)? = null

    /**
     * Receives every hidden flag from onHiddenChanged.
     */
    val hiddenLiveData = MutableLiveData<Boolean>()

    /**
     * Needs binding and viewLifecycleOwner, so it can only run once the view exists.
     */
    open fun setupTabs(availableMarkets: List<String>) {
        // The pages follow the tab titles: open orders, then order history and trades history.
        pagerAdapter = OrdersFragmentAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle, availableMarkets, innerFragment, onExtraAction
        )
        binding.ordersViewPagerFragments.adapter = pagerAdapter


        // The observer delivers only after the view lifecycle is started, which comes after this
        // method has added the tabs below, so getTabAt finds them. True shows every badge, while
        // false or null makes them invisible but still space-taking.
        viewModel.settingRepository.getShowOrdersBadge().asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner) { showBadge ->
                availableMarkets.indices.forEach { index ->
                    val tvBadge = binding.tabLayout.getTabAt(index)?.customView
                        ?.findViewById<TextView>(R.id.tabLayout_home_item_tv_badge)
                    if (showBadge == true) tvBadge?.makeVisible()
                    else tvBadge?.makeInvisible()
                }
            }

        // The second argument to addTab is true only while the layout has no tabs, so only the
        // first tab added is selected.
        availableMarkets.forEachIndexed { index, s ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setCustomView(R.layout.view_tablayout_home_item),
                binding.tabLayout.tabCount == 0
            )

            // Tabs are appended in order, so on an empty layout the tab just added sits at this
            // index.
            val tab = binding.tabLayout.getTabAt(index)

            tab?.customView
                ?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                ?.text = s

            val customView = tab?.customView
            val tvBadge =
                customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_badge)

            // Tab 0 goes through selectTab and becomes currentTabView, while the others start with
            // the unselected title colour.
            if (index == 0) selectTab(customView)
            else if (index == 1) {
                customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                    ?.setTextColor(
                        requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected)
                    )
                customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                    ?.setTextColor(
                        requireContext().resolveThemeColor(
                            R.attr.milarex_TabUnSelected
                        )
                    )
            } else {
                // The badge is only shown on the later tabs of the inner variant
                if (innerFragment.not()) tvBadge?.makeInvisible()
                else tvBadge?.makeVisible()
                customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                    ?.setTextColor(
                        requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected)
                    )
                customView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                    ?.setTextColor(
                        requireContext().resolveThemeColor(
                            R.attr.milarex_TabUnSelected
                        )
                    )
            }
        }

        // Tapping a tab moves the pager to that page, then refits the inner pager's height to the
        // newly shown page.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.ordersViewPagerFragments.currentItem = it.position
                    updateFragmentView()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Swiping selects the matching tab and moves the selected styling onto its custom view.
        binding.ordersViewPagerFragments.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
                binding.ordersViewPagerFragments.currentItem = position
                selectTab(binding.tabLayout.getTabAt(position)?.customView)
            }
        })

        if (isInnerFragment) {
            binding.ordersViewPagerFragments.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
                    binding.ordersViewPagerFragments.currentItem = position
                    selectTab(binding.tabLayout.getTabAt(position)?.customView)
                }
            })
        }
    }

    /**
     * Only the inner variant resizes, and the standalone pager keeps its layout height.
     */
    private fun updateFragmentView() {
        if (isInnerFragment) {

            // Assumes the child manager lists the page fragments in page order and holds at least
            // currentItem + 1 of them.
            val currentFragment = childFragmentManager.fragments[binding.ordersViewPagerFragments.currentItem]

            currentFragment.view?.let { view ->
                val pager = binding.ordersViewPagerFragments
                // Fit the pager's height to the current page once it has been laid out
                view.post {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // New layout params are assigned only when the height differs, so an unchanged
                    // height triggers no new layout pass.
                    if (pager.layoutParams.height != view.measuredHeight) {
                        pager.layoutParams = pager.layoutParams.also { it.height = view.measuredHeight }
                    }
                }
            }
        }
    }

    /**
     * The first call only records the view. Each later call first gives the previous tab the
     * unselected colour, hides its indicator and clears its title background, then highlights the
     * new tab. Passing the same view again ends with it still selected.
     */
    private fun selectTab(tabView: View?) {
        if (currentTabView == null) {
            currentTabView = tabView
        } else {
            val titleTV =
                currentTabView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            val indicator =
                currentTabView?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
            titleTV?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))

            indicator?.hideView()
            titleTV?.background = null
        }

        val tvTitle: TextView? =
            tabView?.findViewById(R.id.tabLayout_home_item_tv_title)

        val v = tabView?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)

        v?.makeVisible()
        tvTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabSelected))

        currentTabView = tabView

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments are attached, both fields fall back to false.
        isInnerFragment = arguments?.getBoolean("isInnerFragment", false) ?: false
        innerFragment = arguments?.getBoolean("isInnerFragment", false) ?: false

        // Durations are in milliseconds, with a 70 ms fade-through on entry and 30 ms on exit.
        enterTransition = MaterialFadeThrough().apply { duration = 70 }
        exitTransition = MaterialFadeThrough().apply { duration = 30 }
    }

    /**
     * An open hook with an empty body here.
     */
    open fun clearViewCache() {}

    /**
     * A page's order list changed, so the inner pager refits its height.
     */
    fun onOrdersUpdated() {
        updateFragmentView()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inner variant has one open-orders title, left-aligned tabs and a card background
        // behind both the pager and the top area.
        if (isInnerFragment) {
            binding.ordersToolbar.hideView()
            val tabs = listOf(getString(R.string.open_orders))
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_START
            setupTabs(tabs)
            binding.ordersViewPagerFragments.setBackgroundColor(
                requireContext().resolveThemeColor(
                    R.attr.milarex_BackgroundCard
                )
            )
            binding.topLayout.setBackgroundColor(
                requireContext().resolveThemeColor(
                    R.attr.milarex_BackgroundCard
                )
            )

        } else {
            // The standalone variant has a rounded-top card pager, a titled toolbar with the
            // filter icon, and three fixed-width tabs.
            binding.ordersViewPagerFragments.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_top_rounded_card_8
            )
            setupToolbar(binding.ordersToolbar)
            binding.ordersToolbar.setTitle(getString(R.string.orders))
            binding.ordersToolbar.setRightIcon(R.drawable.ic_filter_24) {
                onFilterClick?.invoke()
            }
            val tabs = listOf(
                getString(R.string.open_orders),
                getString(R.string.order_history),
                getString(R.string.trades_history)
            )
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            setupTabs(tabs)
        }
    }

    /**
     * Pushes each hidden state change to hiddenLiveData so observers can react when the fragment
     * is shown or hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        "onHiddenChangedOrders " + hidden
        hiddenLiveData.value = hidden

    }

    companion object {

        /**
         * Both flags go into the arguments bundle that onCreate reads, while the callback is set
         * directly on the new instance.
         */
        fun newInstance(
            isInnerFragment: Boolean,
            hasBadge: Boolean = false,
            onExtraAction: (() -> Unit)? = null
        ) =
            OrdersFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isInnerFragment", isInnerFragment)
                    putBoolean("hasBadge", hasBadge)
                }
                this.onExtraAction = onExtraAction
            }
    }

}
