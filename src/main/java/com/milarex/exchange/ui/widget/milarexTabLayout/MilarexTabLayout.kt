/*
 * Combines a TabLayout and a ViewPager2 in a FrameLayout, with tabs that use a custom view holding
 * a title and an indicator. After construction, setupTabs must run to supply the context for theme
 * colours, the pager adapter and the titles. It creates one tab per title and highlights the first
 * one. It also links both directions: picking a tab moves the pager, and a page change selects the
 * matching tab and restyles it through setSelectedItem. setSelectedItem keeps track of the one
 * highlighted tab view.
 */
package com.milarex.exchange.ui.widget.milarexTabLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeColor
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetMilarexTablayoutBinding

class MilarexTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {


    lateinit var binding: WidgetMilarexTablayoutBinding

    /**
     * Set only by setupTabs. setSelectedItem reads it, so calling setSelectedItem before setupTabs
     * throws.
     */
    private lateinit var requireContext: Context
    private var selectedTab: View? = null

    init {
        LinkedHashMap<String, () -> Any>().apply {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.widget_milarex_tablayout, this@MilarexTabLayout, false)
            addView(view)
            binding = WidgetMilarexTablayoutBinding.bind(view)
            context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.MilarexTabLayout, 0, 0
            ).apply {
                // With no attributes, the inflated layout's tabMode stays. Otherwise styleable
                // index 0 (default 1) is applied, and setupTabs overwrites it later.
                attributeSet?.let {
                    getInt(0, 1).also {
                        binding.tabLayout.tabMode = it
                    }
                }
            }
        }
    }

    /**
     * Moves the highlight. The previous view, if any, gets the unselected colour, a hidden
     * indicator and a cleared title background. The new view then gets a visible indicator and the
     * selected colour. Passing the current view again leaves it highlighted. Passing null clears
     * the record, so the next call skips the reset step.
     */
    private fun setSelectedItem(view: View?) {
        if (selectedTab == null) {
            selectedTab = view
        } else {
            val selectedIndicator =
                selectedTab?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)

            val selectedIndicator2 =
                selectedTab?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)

            selectedIndicator?.setTextColor(requireContext.resolveThemeColor(R.attr.milarex_TabUnSelected))

            selectedIndicator2?.hideView()

            selectedIndicator?.background = null
        }
        val selectedIndicator =
            view?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)

        val selectedIndicator2 =
            view?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)

        selectedIndicator2?.makeVisible()

        selectedIndicator?.setTextColor(requireContext.resolveThemeColor(R.attr.milarex_TabSelected))

        selectedTab = view
    }

    fun setupTabs(
        context: Context,
        fragmentManagerInHomeContainer: FragmentManager,
        lifecycleInHomeContainer: Lifecycle,
        titles: List<String>, adapter: FragmentStateAdapter,
        tabMode: Int
    ) {
        // Assigned first because the loop's first pass calls setSelectedItem, which reads it.
        this.requireContext = context
        binding.tabLayout.tabMode = tabMode
        binding.viewPager.adapter = adapter
        for (i in titles.indices) {
            val tabPosition = binding.tabLayout.newTab()
            tabPosition.setCustomView(R.layout.view_tablayout_home_item)
            binding.tabLayout.addTab(tabPosition)
            // getTabAt(i) returns the tab just added only when the layout started with no tabs.
            val tabItem = binding.tabLayout.getTabAt(i)
            val titleView =
                tabItem?.view?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            titleView?.text = titles[i]
            // Tab 0 is highlighted at once, and every other tab starts in the unselected colour.
            when (i) {
                0 -> {
                    setSelectedItem(tabItem?.view)
                }
                1 -> {
                    titleView?.setTextColor(
                        context.resolveThemeColor(R.attr.milarex_TabUnSelected)
                    )

                    titleView?.setTextColor(
                        context.resolveThemeColor(R.attr.milarex_TabUnSelected)
                    )
                }
                else -> {
                    titleView?.setTextColor(
                        context.resolveThemeColor(R.attr.milarex_TabUnSelected)
                    )

                    titleView?.setTextColor(
                        context.resolveThemeColor(R.attr.milarex_TabUnSelected)
                    )
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Only the position is used. Restyling happens in the page callback once the pager
            // reports the new page.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.viewPager.currentItem = it.position
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Keeps the selected tab and the highlight in step when the user swipes between pages.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                binding.viewPager.currentItem = position
                setSelectedItem(binding.tabLayout.getTabAt(position)?.view)
            }
        })
    }

}
