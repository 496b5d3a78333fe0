/*
 * Runs the referral screen: each onResume fetches user info and hands it to a ReferralObserver
 * built with this fragment. The public referralAccount and referralInfo fields feed the button
 * handlers, which pass referralInfo to bottom sheets or a QR dialog and do nothing while it is
 * null. Generating a code installs a RefreshReferralsAction as the sheet's shared dismiss
 * callback, so closing that sheet re-runs the fetch and reloads the first pager page.
 * updateTabSelection keeps tab styling through selectedTabView, and updateCurrentPageHeight hands
 * the visible page to PageHeightRunnable.
 */
package com.milarex.exchange.ui.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.tasks3.PageHeightRunnable
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeColor
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.data.model.YourReferralAccount
import com.milarex.exchange.databinding.FragmentReferral2Binding
import com.milarex.exchange.ui.referral.referralLinks.ReferralLinksFragment
import referral2.ReferralFragmentViewModel
import referral2.ReferralObserver
import referral2.ReferralPagerAdapter
import androidx.core.os.bundleOf
import com.milarex.exchange.ui.referral.generateReferral.GenerateReferralCodeBottomSheetDialogFragment
import com.milarex.exchange.ui.referral.inviteNow.InviteNowBottomSheetDialogFragment
import com.milarex.exchange.ui.referral.referralQR.ReferralQRDialogFragment

class ReferralFragment :
    BaseViewBindingViewModelFragment<FragmentReferral2Binding, ReferralFragmentViewModel>() {
    override val viewModelClass = ReferralFragmentViewModel::class
    override val bindingInflater = BindingInflater
    /**
     * Per-instance flag, so RECEIVE_REFERRAL_LINK is logged at most once for each fragment
     * instance; a recreated fragment starts at false again.
     */
    private var receiveLinkTracked = false

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferral2Binding {
        override fun invoke(
            inflater: LayoutInflater,
            group: ViewGroup?,
            addToParent: Boolean
        ): FragmentReferral2Binding {
            val root =
                inflater.inflate(
                    R.layout.fragment_referral_2,
                    group,
                    false
                )
            if (addToParent) group!!.addView(root)
            return FragmentReferral2Binding.bind(root)
        }
    }

    private var selectedTabView: View? = null

    var referralAccount: YourReferralAccount? = null
    var referralInfo: ReferralInfo? = null

    var pagerAdapter: ReferralPagerAdapter? = null
    var refreshPending = false

    companion object {
        const val INITIAL_TAB_POSITION = 0
    }

    fun trackReceiveLinkOnce() {
        if (!receiveLinkTracked) {
            viewModel.analyticsRepository.logEvent(AnalyticsEvents.RECEIVE_REFERRAL_LINK)
            receiveLinkTracked = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Each call builds a new flow and LiveData in the view model's coroutine context and
        // observes it with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed.
        viewModel.userRepository.fetchUserInfo().asLiveData(context = viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ReferralObserver(this, 0))
    }

    override fun setOnClickListeners() {
        binding.btnGenerateYourLink.setOnClickListener {
            // The callback is set on the sheet class, not on the instance, and holds this
            // fragment; the sheet gets baseCommission 0 when referralAccount is still null.
            GenerateReferralCodeBottomSheetDialogFragment.onDismissCallback = RefreshReferralsAction(this)
            GenerateReferralCodeBottomSheetDialogFragment().apply { arguments = bundleOf("baseCommission" to (referralAccount?.baseCommissionRate ?: 0)) }.show(childFragmentManager, GenerateReferralCodeBottomSheetDialogFragment::class.java.name)
        }
        binding.referralBtnInviteNow.setOnClickListener {
            referralInfo?.let { InviteNowBottomSheetDialogFragment().apply { arguments = bundleOf("referralInfo" to it) }.show(childFragmentManager, InviteNowBottomSheetDialogFragment::class.java.name) }
        }
        binding.referralBtnBack.setOnClickListener { activity?.finish() }
        binding.viewDefaultReferral.editButton.setOnClickListener {
            // The edit button only logs analytics here, through the once-only guard.
            trackReceiveLinkOnce()
        }
        binding.viewDefaultReferral.inviteButton.setOnClickListener {
            referralInfo?.let { InviteNowBottomSheetDialogFragment().apply { arguments = bundleOf("referralInfo" to it) }.show(childFragmentManager, InviteNowBottomSheetDialogFragment::class.java.name) }
        }
        binding.referralBtnFaceToFace.setOnClickListener {
            referralInfo?.let { ReferralQRDialogFragment().apply { arguments = bundleOf("referralInfo" to it) }.show(childFragmentManager, ReferralQRDialogFragment::class.java.name) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These four views of viewDefaultReferral start hidden whenever the view is created.
        binding.viewDefaultReferral.inviteButton.hideView()
        binding.viewDefaultReferral.editButton.hideView()
        binding.viewDefaultReferral.friendsTitle.hideView()
        binding.viewDefaultReferral.friendsValue.hideView()
    }

    /**
     * The first call only records tab. Later calls turn the previous tab's title to the unselected
     * color, clear its background and hide its indicator before styling the new one. Calling twice
     * with the same tab therefore leaves it selected, and passing null unstyles the old tab and
     * leaves none selected.
     */
    fun updateTabSelection(tab: View?) {
        val previousSelected = selectedTabView
        if (previousSelected == null) {
            selectedTabView = tab
        } else {
            val previousTitle =
                previousSelected.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
            val previousIndicator =
                previousSelected.findViewById<View>(R.id.tabLayout_home_item_v_indicator)
            previousTitle?.apply {
                setTextColor(
                    requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected)
                )
            }
            previousIndicator?.apply {
                hideView()
            }
            previousTitle?.background = null
        }
        val title = tab?.findViewById<TextView>(R.id.tabLayout_home_item_tv_title)
        tab?.findViewById<View>(R.id.tabLayout_home_item_v_indicator)?.apply {
            makeVisible()
        }
        title?.setTextColor(
            requireContext().resolveThemeColor(R.attr.milarex_TabSelected)
        )
        selectedTabView = tab
    }

    class RefreshReferralsAction(private val fragment: ReferralFragment) : () -> Unit {
        override fun invoke() {
            // Calling onResume directly repeats its user-info fetch without a lifecycle change;
            // then only page 0, when it is a ReferralLinksFragment, reloads its referrals and
            // re-observes its links.
            fragment.onResume()
            fragment.pagerAdapter?.fragments?.get(0)?.let { current ->
                (current as? ReferralLinksFragment)?.apply {
                    loadReferrals()
                    observeLinks()
                }
            }
        }
    }

    /**
     * The current page is found by the tag the pager's adapter gives it ("f" and its position);
     * nothing happens before that page exists.
     */
    fun updateCurrentPageHeight() {
        val currentFragment =
            childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) ?: return
        // The safe call evaluates its argument only when the page has a view, so requireView
        // cannot throw here; the runnable runs later from the view's message queue.
        currentFragment.view?.post(
            PageHeightRunnable(
                view = currentFragment.requireView(),
                viewPager = binding.viewPager,
                lifecycleOwner = this
            )
        )
    }

}
