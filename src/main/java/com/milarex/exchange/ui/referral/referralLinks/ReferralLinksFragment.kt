/*
 * Shows the user's referral links in a list and wires each row's actions: copying a code or a full
 * link, opening sheets to edit a referral, view its friends or invite, and deleting one. onCreate
 * reads the share ratio from the arguments before the view exists. onViewCreated then attaches the
 * lazily built adapter, starts a fetch of the first page and observes the stored referrals. The
 * fetch and the observation are separate streams: the fetch result is dropped, and the list
 * changes only when the observed stream emits a success. Each stream becomes LiveData bound to the
 * view lifecycle, so its observers stop when the view is destroyed.
 */
package com.milarex.exchange.ui.referral.referralLinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.databinding.FragmentReferralLinksBinding
import com.milarex.exchange.databinding.ItemReferralLinkBinding
import com.milarex.exchange.ui.referral.ReferralFragment
import com.milarex.exchange.ui.referral.editReferral.EditReferralBottomSheetDialogFragment
import com.milarex.exchange.ui.referral.friendsOfReferralId.FriendsOfReferralIdFragment
import com.milarex.exchange.ui.referral.inviteNow.InviteNowBottomSheetDialogFragment
import app.ui.showBottomSheet
import kotlin.properties.Delegates
import app.referral.ReferralViewModel
import resource.Resource
import timber.log.Timber
import app.utils.ClipboardHelper

class ReferralLinksFragment(
) : BaseViewBindingViewModelFragment<FragmentReferralLinksBinding, ReferralViewModel>() {
    /**
     * Delegates.notNull throws if this is read before it is set. onCreate sets it, and the adapter
     * reads it when first built in onViewCreated, so that order must hold.
     */
    private var tradeShareRatio by Delegates.notNull<Int>()

    /**
     * Built lazily so it is created only after onCreate has set tradeShareRatio. The ratio is
     * passed in once, so a later change to the arguments does not reach an adapter that already
     * exists.
     */
    private val referralListAdapter by lazy {
        ReferralLinksAdapter(
            tradeShareRatio,
            { code ->
                viewModel.analyticsRepository.logEvent(AnalyticsEvents.RECEIVE_REFERRAL_LINK)
                ClipboardHelper.copyToClipboard(text = code, context = requireContext())
                reportDefault(getString(R.string.copied_to_clipboard))
            },
            { referral ->
                viewModel.analyticsRepository.logEvent(AnalyticsEvents.RECEIVE_REFERRAL_LINK)
                // The link is built from the current language setting, so copying after a language
                // change gives a link for the new language.
                val url = referral.getReferralLink(viewModel.settingRepository.getLanguage())
                ClipboardHelper.copyToClipboard(text = url, context = requireContext())
                reportDefault(getString(R.string.copied_to_clipboard))
            },
            { referral ->
                val bundle = Bundle()
                val bottomSheet = EditReferralBottomSheetDialogFragment()
                // The key must match the one the sheet reads from its arguments, and ReferralInfo
                // is passed as a Serializable.
                bundle.putSerializable("referralInfo", referral)
                // The edit sheet keeps its callback on the companion, not on the instance
                EditReferralBottomSheetDialogFragment.onSubmitCallback = {
                    loadReferrals()
                }
                bottomSheet.arguments = bundle
                bottomSheet.showBottomSheet(childFragmentManager)
            },
            { referral ->
                val bundle = Bundle()
                val fragment = FriendsOfReferralIdFragment()
                bundle.putSerializable("referralInfo", referral)
                fragment.arguments = bundle
                fragment.showBottomSheet(childFragmentManager)
            },
            { referral ->
                viewModel.userRepository.deleteDevice(referral.id)
                    .asLiveData(viewModel.viewModelScope.coroutineContext)
                    .observe(viewLifecycleOwner, {
                        // Loading and error results are ignored here. A success refreshes the
                        // dashboard, which shows the default link.
                        if (it is Resource.Success) {
                            Timber.e(it.data.toString())
                            (parentFragment as? ReferralFragment)?.let { parent -> ReferralFragment.RefreshReferralsAction(parent).invoke() }
                        }
                    })
            },
            { referral ->
                val bundle = Bundle()
                val fragment = InviteNowBottomSheetDialogFragment()
                bundle.putSerializable("referralInfo", referral)
                fragment.arguments = bundle
                fragment.showBottomSheet(childFragmentManager)
            },
            // Inflates the binding of each list item
            { li, parent, attach ->
                ItemReferralLinkBinding.inflate(
                    li,
                    parent,
                    attach
                )
            },
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralLinksBinding =
        FragmentReferralLinksBinding::inflate

    override val viewModelClass = ReferralViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no such key, the ratio falls back to 0.
        tradeShareRatio = arguments?.getInt("tradeShareRatio", 0) ?: 0
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first read of referralListAdapter is what builds it, which is why it must come
        // after onCreate.
        binding.list.adapter = referralListAdapter
        // Each call adds another observer on viewLifecycleOwner, and the edit sheet's submit
        // callback calls this again.
        loadReferrals()
        observeLinks()
    }

    val referralListObserver = Observer<Resource<List<ReferralInfo>?>> {
        Unit
    }

    fun loadReferrals() {
        // Only page 1 is requested. Its result goes to referralListObserver, which does nothing
        // with it, so the rows on screen come from observeLinks.
        viewModel.referralRepository.fetchReferrals(1)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, referralListObserver)
    }

    fun observeLinks() {
        viewModel.referralRepository.observeReferrals()
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, {
                if (it is Resource.Success) {
                    // A null payload is treated the same as an empty list.
                    val links = it.data.orEmpty()
                    // An empty list hides the list and shows remainingValue in its place. A
                    // non-empty list does the reverse and hands the rows to the adapter.
                    if (links.isEmpty()) {
                        binding.list.visibility = View.GONE
                        binding.remainingValue.visibility = View.VISIBLE
                    } else {
                        binding.list.visibility = View.VISIBLE
                        binding.remainingValue.visibility = View.GONE
                        referralListAdapter.submitList(links)
                    }
                }
            })
    }

    /** The links observer fills the list through this accessor. */
    val linksAdapter: ReferralLinksAdapter
        get() = referralListAdapter

    companion object
}
