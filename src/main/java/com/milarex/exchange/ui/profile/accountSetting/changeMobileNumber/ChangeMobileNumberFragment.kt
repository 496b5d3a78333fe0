/*
 * Runs a four-step change-mobile flow. A ViewPager2 that the user cannot swipe shows one page per
 * step, fed by ChangeMobileNumberFragmentAdapter, and a TabLayout with custom tab views serves as
 * the step indicator. onViewCreated builds the tabs, styles each one by its position and
 * highlights the first through selectTab, then wires TabSelectedListener and PageChangeListener,
 * each built with this fragment. selectTab keeps the highlighted tab in selectedTab so that the
 * next call can restyle the previous one. The userHadMobile flag comes through the arguments that
 * newInstance writes and is read back in onCreate.
 */
package com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.clicks.ClickDispatcher
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.resolveThemeColor
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentChangeMobileNumberBinding
import changemobile.AnalyticsViewModel
import changemobile.PageChangeListener
import changemobile.TabSelectedListener
import kotlin.reflect.KClass

class ChangeMobileNumberFragment :

    BaseViewBindingViewModelFragment<FragmentChangeMobileNumberBinding, AnalyticsViewModel>() {
    /**
     * Holds the highlighted tab's custom view and its position. It stays null until the first
     * selectTab call, and each later call reads it to restyle the tab being left.
     */
    private var selectedTab: Pair<View?, Int>? = null

    override val viewModelClass: KClass<AnalyticsViewModel>
        get() = AnalyticsViewModel::class
    /**
     * Set only by newInstance as a plain field, not through arguments, so a fragment that the
     * framework recreates has it null.
     */
    var  onTabSelected: (() -> Unit)? = null
    /**
     * Inflates with attachToRoot set to false and adds the view by hand, because inflate with true
     * returns the parent rather than the layout root that bind needs.
     */
    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeMobileNumberBinding =
        { layoutInflater, viewGroup, attachToRoot ->
            val view = layoutInflater.inflate(
                R.layout.fragment_change_mobile_number,
                viewGroup,
                false
            )
            if (attachToRoot) viewGroup?.addView(view)
            FragmentChangeMobileNumberBinding.bind(view)
        }
    var userHadMobile = false
    var confirmEmailText: String? = null
    var enterMobileText: String? = null
    var verifyMobileText: String? = null

    /**
     * On the first call there is no previous tab, so only the stored pair is set. On later calls
     * the previous tab's title goes back to the unselected colour, and its radio gets a tick when
     * moving forward or staying, and an outline when moving back. For example, going from 1 to 2
     * ticks tab 1, and going from 2 to 1 outlines tab 2. The new tab then gets the primary circle
     * and the selected colour.
     */
    fun selectTab(view: View?, position: Int) {
        if (this.selectedTab == null) {
            this.selectedTab = Pair(view, position)
        } else {
            val txtTabTitle =
                this.selectedTab?.first?.findViewById<TextView>(R.id.changeMobileTabLayoutTvTitle)
            val radioButtonChecked = this.selectedTab?.first?.findViewById<ImageView>(
                R.id.changeMobileTabLayoutRadioButtonChecked
            )
            txtTabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
            // A missing previous position counts as -1, so any position of zero or more takes the
            // tick branch.
            if (position >= (this.selectedTab?.second ?: -1)) radioButtonChecked?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_circule_19)
            else radioButtonChecked?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_circule_outline_black_19
            )
            txtTabTitle?.background = null
        }
        val txtTabTitle =
            view?.findViewById<TextView>(R.id.changeMobileTabLayoutTvTitle)
        val radioButtonChecked = view?.findViewById<ImageView>(
            R.id.changeMobileTabLayoutRadioButtonChecked
        )
        radioButtonChecked?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_circule_primary_19)
        txtTabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabSelected))
        // Overwrites the pair stored on the first call as well, so selectedTab always points at
        // the tab styled just above.
        this.selectedTab = Pair(view, position)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when there are no arguments or the key is absent. This matches the
        // default in newInstance.
        userHadMobile = arguments?.getBoolean("userHadMobile") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.insert_mobile)
        // Swiping is off, so pages change only when code sets the current item.
        binding.viewPagerFragments.isUserInputEnabled = false
        val tabs = listOf(
            getString(R.string.confirm_email),
            getString(R.string.enter_mobile),
            getString(R.string.verify_mobile),
            getString(R.string.done),
        )
        binding.viewPagerFragments.adapter = ChangeMobileNumberFragmentAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabs
        )
        for (index in tabs.indices) {
            binding.tablayout.apply {
                // Only the first tab is added with setSelected true, because tabCount is 0 only on
                // the first pass.
                addTab(newTab().setCustomView(R.layout.view_tablayout_change_mobile_number), tabCount == 0)
            }
            val t = binding.tablayout.getTabAt(index)
            val tab = t?.customView
            val txtTabTitle =
                tab?.findViewById<TextView>(R.id.changeMobileTabLayoutTvTitle)
            val radioButtonChecked = tab?.findViewById<ImageView>(
                R.id.changeMobileTabLayoutRadioButtonChecked
            )
            val imgDottedStart = tab?.findViewById<ImageView>(R.id.imgDottedStart)
            val imgDottedEnd = tab?.findViewById<ImageView>(R.id.imgDottedEnd)

            txtTabTitle?.text = tabs[index]
            // With four titles, index 2 reaches else. The branch for 1 is checked before last, so
            // with only two titles the final tab would keep its end dots.
            when (index) {
                0 -> {
                    imgDottedStart?.makeInvisible()
                    // The custom view is passed instead of the tab, so selectTab styles the same
                    // views that later calls will restyle.
                    selectTab(tab, 0)
                }

                1 -> {
                    imgDottedStart?.makeVisible()
                    txtTabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                    radioButtonChecked?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circule_outline_black_19
                    )
                }

                // The last step hides the trailing dots, just as the first step hides the leading
                // ones.
                tabs.indices.last -> {
                    imgDottedEnd?.makeInvisible()
                    txtTabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                    radioButtonChecked?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circule_outline_black_19
                    )
                }

                else -> {
                    imgDottedStart?.makeVisible()
                    imgDottedEnd?.makeVisible()
                    txtTabTitle?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                    radioButtonChecked?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circule_outline_black_19
                    )
                }
            }
        }
        binding.tablayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tablayout.addOnTabSelectedListener(TabSelectedListener(this))
        binding.viewPagerFragments.registerOnPageChangeCallback(PageChangeListener(this))
        binding.tablayout.clearOnTabSelectedListeners()
    }

    companion object {
        /**
         * Only the boolean goes into the arguments Bundle. The callback is assigned straight to
         * the instance.
         */
        fun newInstance(
            userHadMobile: Boolean = false,
            onTabSelected: (() -> Unit)? = null,
        ): ChangeMobileNumberFragment {
            return ChangeMobileNumberFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("userHadMobile", userHadMobile)
                }
                this.onTabSelected = onTabSelected
            }
        }
    }

    override fun initObservers() {
        binding.btnCancel.setOnClickListener(ClickDispatcher(this))
    }


}
