/*
 * Fills the referral screen of a ReferralFragment, and the mode chosen at construction decides
 * what each Resource carries. Mode 0 takes the user info. It starts two more loads, watched by new
 * observers in modes 1 and 2, and builds the tabs and pager once. Mode 1 fills the
 * default-referral card, and other modes fill the referral-account figures. Errors go to the
 * fragment's showError, except a 404 in mode 1, which only hides the card. Loading states are
 * ignored.
 */
package referral2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.format.formatBigDecimal
import resource.Resource
import app.ui.makeVisible
import app.ui.resolveThemeColor
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.data.model.UserInfo
import com.milarex.exchange.data.model.YourReferralAccount
import com.milarex.exchange.databinding.FragmentReferral2Binding
import com.milarex.exchange.ui.referral.ReferralFragment
import java.text.MessageFormat

class ReferralObserver(private val fragment: ReferralFragment, private val mode: Int) :
    Observer<Any?> {
    /**
     * Each branch casts the Success data to its own type, so the mode must match the flow being
     * observed.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                fragment.apply {
                    when (value) {
                        is Resource.Success<*> -> {
                            (value.data as UserInfo?)?.let { plan ->
                                viewModel.getDefaultReferral(plan.user.id).asLiveData(
                                    viewModel.viewModelScope.coroutineContext
                                ).observe(
                                    viewLifecycleOwner,
                                    ReferralObserver(fragment, 1)
                                )
                                viewModel.getReferralAccount(plan.user.id)
                                    .asLiveData(viewModel.viewModelScope.coroutineContext)
                                    .observe(viewLifecycleOwner, ReferralObserver(fragment, 2))
                                // refreshPending is set before setup, so later successes skip
                                // rebuilding the tabs and pager while it stays true.
                                if (!refreshPending) {
                                    refreshPending = true
                                    (binding as FragmentReferral2Binding).apply {
                                        // Swiping is off, so users change pages by tapping tabs,
                                        // and ReferralTabSelectedListener moves the pager.
                                        viewPager.isUserInputEnabled = false
                                        tabLayout.tabMode = TabLayout.MODE_FIXED
                                        // The order of this list sets both the tab order and the
                                        // page count handed to the adapter.
                                        val fragmentTabs = listOf(
                                            resources.getString(R.string.referral_links),
                                            resources.getString(R.string.friends_list),
                                            resources.getString(R.string.commissions)
                                        )
                                        // The adapter also receives the user id and the plan's
                                        // trade share percent for its pages.
                                        pagerAdapter = ReferralPagerAdapter(
                                            childFragmentManager,
                                            viewLifecycleOwner.lifecycle,
                                            fragmentTabs,
                                            plan.user.id, plan.plan.tradeSharePercent
                                        )
                                        viewPager.adapter = pagerAdapter
                                        // Each tab gets the custom layout, and its title comes
                                        // from the same index. Only the first tab is styled as
                                        // selected, and the rest get the unselected theme color.
                                        for (i in fragmentTabs.indices) {
                                            tabLayout.addTab(tabLayout.newTab().apply {
                                                setCustomView(R.layout.view_tablayout_home_item)
                                            })
                                            val item = tabLayout.getTabAt(i)?.customView
                                            val tabTitleTextView =
                                                item?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
                                            tabTitleTextView?.text = fragmentTabs[i]
                                            if (i == 0) {
                                                updateTabSelection(item)
                                            } else {
                                                tabTitleTextView?.setTextColor(requireContext().resolveThemeColor(
                                                    R.attr.milarex_TabUnSelected
                                                ))
                                                tabTitleTextView?.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected))
                                            }
                                        }
                                        // The tab listener and the two page callbacks keep the
                                        // selected tab and the visible page in step in both
                                        // directions.
                                        tabLayout.addOnTabSelectedListener(
                                            ReferralTabSelectedListener(fragment)
                                        )
                                        viewPager.registerOnPageChangeCallback(
                                            ReferralPageCallback(fragment)
                                        )
                                        viewPager.registerOnPageChangeCallback(
                                            ReferralPageCallbackWithScroll(fragment)
                                        )
                                    }
                                }
                            }
                        }
                        is Resource.Error -> showError(value)
                        is Resource.Loading -> { }
                    }
                }
            }
            1 -> {
                fragment.apply {
                    when (value) {
                        is Resource.Success<*> -> {
                            (value.data as ReferralInfo?)?.let { referral ->
                                (binding as FragmentReferral2Binding).apply {
                                    clDefaultReferral.makeVisible()
                                    // The fragment keeps the loaded referral for later use.
                                    referralInfo = referral
                                    viewDefaultReferral.defaultReferralIdTitle.text =
                                        getString(R.string.default_referral_id)
                                    viewDefaultReferral.defaultReferralLinkTitle.text =
                                        getString(R.string.default_referral_link)
                                    viewDefaultReferral.noteValue.text = referral.note
                                    viewDefaultReferral.defaultReferralIdValue.text = referral.code
                                    // The link is built for the language currently stored in the
                                    // settings repository.
                                    viewDefaultReferral.defaultReferralLinkValue.text =
                                        referral.getReferralLink(viewModel.settingRepository.getLanguage())
                                    viewDefaultReferral.yourReceiveValue.text =
                                        referral.formatCommissionSplit()
                                }
                            } ?: run {
                                (binding as FragmentReferral2Binding).clDefaultReferral.visibility = View.GONE
                            }
                        }
                        is Resource.Error -> {
                            // A 404 is treated as having no default referral, so the card is
                            // hidden and no error is shown.
                            if (value.code == 404) {
                                (binding as FragmentReferral2Binding).clDefaultReferral.visibility = View.GONE
                            } else {
                                showError(value)
                            }
                        }
                        is Resource.Loading -> { }
                    }
                }
            }
            else -> {
                fragment.apply {
                    when (value) {
                        is Resource.Success<*> -> {
                            // The account is stored even when null, and the safe calls below then
                            // pass null values to the views.
                            referralAccount = value.data as YourReferralAccount?
                            (binding as FragmentReferral2Binding).apply {
                                viewReferralAccount.baseCommissionRateValue.text =
                                    referralAccount?.getCommissionRateText()
                                viewReferralAccount.totalNumberOfFriendsValue.text =
                                    referralAccount?.totalNumberOfFriends?.toString().toString()
                                // The earned amount is turned into a BigDecimal, formatted with a
                                // default scale of 8 and put before the USDT suffix.
                                viewReferralAccount.youEarnedValue.text =
                                    MessageFormat.format(
                                        "{0} USDT",
                                        referralAccount?.youEarned?.toBigDecimal()
                                            ?.formatBigDecimal(
                                                defaultScale = 8
                                            )
                                    )
                                viewReferralAccount.yourRakingValue.text =
                                    referralAccount?.getRankingText()
                            }
                        }
                        is Resource.Error -> showError(value)
                        is Resource.Loading -> { }
                    }
                }
            }
        }
    }
}
