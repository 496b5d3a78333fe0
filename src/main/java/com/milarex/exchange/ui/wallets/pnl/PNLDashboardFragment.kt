/*
 * Shows a PNL dashboard: a tab bar bound to a ViewPager2 of child pages, three clickable views,
 * and an observer of the user's PNL data. onViewCreated builds one custom tab view per title in
 * the string array. It highlights the first tab through updateTabSelection, colours the rest as
 * unselected, and only then hands tab and page events to listener objects constructed with this
 * fragment. updateTabSelection keeps the last highlighted view in selectedTab, so each call
 * restyles just the old and the new tab. initObservers sends the repository flow, as LiveData tied
 * to the view lifecycle, to a ResultObserver built on this fragment.
 */
package com.milarex.exchange.ui.wallets.pnl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.asLiveData
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.UserPNLData
import com.milarex.exchange.databinding.FragmentPnlDashboardBinding
import kotlin.reflect.KClass
import app.observers.ResultObserver
import pnl.PnlClickListener
import pnl.PnlPageChangeCallback
import pnl.PnlTabSelectedListener
import pnl.ReportingViewModel
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeColor

class PNLDashboardFragment : BaseViewBindingViewModelFragment<FragmentPnlDashboardBinding, ReportingViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPnlDashboardBinding =
        FragmentPnlDashboardBinding::inflate

    /**
     * The custom view currently styled as selected. It is null until the first updateTabSelection
     * call.
     */
    private var selectedTab: View? = null

    // Resets the previously selected tab's style, then highlights the given one
    fun updateTabSelection(tab: View?) {
        // On the first call there is no previous tab to reset, so the new one is only stored here
        // and then highlighted below.
        if (selectedTab == null) {
            selectedTab = tab
        } else {
            val title = selectedTab?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)

            val indicator = selectedTab?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
            title?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            indicator?.hideView()

            // Only the old tab's background is cleared; the new tab's background is left
            // untouched.
            title?.background = null
        }

        val title = tab?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
        val indicator = tab?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)

        indicator?.makeVisible()
        title?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabSelected))
        // Storing the tab lets the next call reset it. Passing null leaves selectedTab null, so
        // the next call behaves like a first call.
        selectedTab = tab
    }

    var userPnlData: UserPNLData? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The integer tells PnlClickListener which view it is attached to: 0 for the pie chart, 1
        // for the screenshot share and 2 for the back button.
        binding.imgPieChart.setOnClickListener(PnlClickListener(this, 0))
        binding.imgShareScreenshot.setOnClickListener(PnlClickListener(this, 1))
        binding.btnBack.setOnClickListener(PnlClickListener(this, 2))

        val tabs = resources.getStringArray(R.array.pnl_inner_fragments_titles).toList()

        // The adapter uses the child fragment manager and the view lifecycle, and its page count
        // equals the number of titles.
        val adapter = PNLFragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, tabs)
        binding.viewPager.adapter = adapter
        for (index in tabs.indices) {
            // The tab is added before getTabAt(index) so that the lookup finds the tab just
            // created.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.view_tablayout_home_item))

            val tabView = binding.tabLayout.getTabAt(index)?.customView
            val tabTitle = tabView?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            tabTitle?.text = tabs[index]

            // Example with three titles: index 0 goes through updateTabSelection (selectedTab is
            // null, so it is stored and highlighted), while indexes 1 and 2 only get the
            // unselected colour.
            when (index) {
                0 -> {
                    updateTabSelection(tabView)
                }

                1 -> {
                    tabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                    tabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                }

                else -> {
                    tabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                    tabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                }
            }
        }

        // Registered after the loop, so the automatic selection of the first added tab does not
        // reach PnlTabSelectedListener.
        binding.tabLayout.addOnTabSelectedListener(PnlTabSelectedListener(this))
        binding.viewPager.registerOnPageChangeCallback(PnlPageChangeCallback(this))
    }

    override fun initObservers() {
        val pnlViewModel = viewModel
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        pnlViewModel.reportingRepository.getUserPNLData().asLiveData(pnlViewModel.coroutineContext)
            .observe(viewLifecycleOwner, ResultObserver(this))
    }

    override val viewModelClass: KClass<ReportingViewModel>
        get() = ReportingViewModel::class

    companion object
}
