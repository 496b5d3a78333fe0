/*
 * Hosts a trade screen with two tabs, professional and convert, over a ViewPager2 that cannot be
 * swiped, so pages change only through code. The coin symbol, operation type and animation flag
 * come in through newInstance's arguments and are read in onCreate. A visibility callback is told
 * when the fragment is hidden or shown. A stopped flag set in onPause and onStop lets onResume
 * report "visible again" after a pause. selectTab keeps one highlighted custom tab view and
 * restyles the previous one when another is chosen.
 */
package com.milarex.exchange.ui.trade

import com.google.android.material.transition.MaterialFadeThrough
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.databinding.FragmentTradeBinding
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeColor
import trade.TradePageChangeListener
import trade.TradePagerAdapter
import trade.TradeTabSelectListener
import trade.TradeViewModel
import kotlin.properties.Delegates

class TradeFragment :
        BaseViewBindingViewModelFragment<FragmentTradeBinding, TradeViewModel>() {

    /**
     * Stores each value under the key that onCreate reads back.
     */
    companion object Factory {
        fun newInstance(
            coinSymbol: String? = null,
            operationType: OperationType = OperationType.BUY,
            needAnimation: Boolean = false
        ) = TradeFragment().apply {
            arguments = Bundle().apply {
                putString("coinSymbol", coinSymbol)
                putSerializable("operationType", operationType)
                putBoolean("needAnimation", needAnimation)
            }
        }
    }

    private var coinSymbol: String? = null
    private var operationType: OperationType? = OperationType.BUY
    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    private var needAnimation: Boolean by Delegates.notNull()

    /**
     * Receives true when the fragment is being hidden and false when it is shown again; cleared in
     * onDestroyView so it does not outlive the view.
     */
    var onVisibilityChanged: ((goingInvisible: Boolean) -> Unit)? = null
    /**
     * Marks that the fragment went through pause or stop since it was last shown.
     */
    private var stopped = false

    /**
     * The custom view of the currently highlighted tab; null until the first selectTab call.
     */
    private var selectedTab: View? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTradeBinding = FragmentTradeBinding::inflate

    override val viewModelClass = TradeViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinSymbol = arguments?.getString("coinSymbol")
        // A missing argument gives null here, and the adapter then falls back to BUY.
        operationType = arguments?.getSerializable("operationType") as OperationType?
        needAnimation = arguments?.run { getBoolean("needAnimation", false).not() } ?: false
        if (needAnimation) {
            enterTransition = MaterialFadeThrough().apply {
                // Durations are in milliseconds.
                duration = 70
            }
            exitTransition = MaterialFadeThrough().apply {
                duration = 30
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onVisibilityChanged = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Clearing the flag on show stops onResume from reporting visibility a second time.
        if (!hidden) stopped = false
        onVisibilityChanged?.invoke(hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        stopped = true
    }

    override fun onResume() {
        super.onResume()
        // For example, after a pause and resume while the fragment is shown, stopped is true and
        // isVisible is true, so the callback is invoked with false.
        if (stopped && isVisible)
            onVisibilityChanged?.invoke(false)
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.isUserInputEnabled = false

        val tabTitle = listOf(
            getString(R.string.professional),
            getString(R.string.convert)
        )

        // The child fragment manager and the view lifecycle tie the pages to this fragment's view
        // rather than to the fragment itself.
        binding.viewPager.adapter = TradePagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle, tabTitle, coinSymbol, operationType ?: OperationType.BUY
        )

        for (i in tabTitle.indices) {
            // The setSelected argument is true only while the layout is still empty, so only the
            // first tab starts selected.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().apply { setCustomView(R.layout.view_tablayout_home_item) },
                binding.tabLayout.tabCount == 0
            )
            val view = binding.tabLayout.getTabAt(i)?.customView
            val textView = view?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            textView?.text = tabTitle[i]
            // Index 0 is styled through selectTab; every other tab gets the unselected text color.
            when (i) {
                0 -> {
                    selectTab(view)
                }
                1 -> {
                    textView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                    textView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                }
                else -> {
                    textView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                    textView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                }
            }
        }

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        binding.tabLayout.addOnTabSelectedListener(TradeTabSelectListener(this))

        binding.viewPager.registerOnPageChangeCallback(TradePageChangeListener(this@TradeFragment))
    }

    /**
     * On the first call it only records u. Later calls first reset the previous tab (unselected
     * color, hidden indicator, cleared text background), then show the indicator and selected
     * color on u. Passing null styles nothing and clears selectedTab, so the next call skips the
     * reset step.
     */
    fun selectTab(u: View?) {
        if (selectedTab == null)
            selectedTab = u
        else {
            val textView = selectedTab?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            val view = selectedTab?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
            if (textView != null) {
                textView.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            }
            if (view != null) {
                view.hideView()
            }
            textView?.background = null
        }
        val textView = u?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
        val view = u?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
        if (view != null) {
            view.makeVisible()
        }
        if (textView != null) {
            textView.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabSelected))
        }
        selectedTab = u
    }
}
