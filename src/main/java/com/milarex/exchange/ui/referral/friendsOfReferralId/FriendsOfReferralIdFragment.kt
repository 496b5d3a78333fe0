/*
 * Bottom sheet that lists the friends linked to one referral id. onCreate takes the ReferralInfo
 * from the arguments. onViewCreated attaches the list adapter and then starts
 * getFriendsOfReferralId on the view model's repository. That result is observed through a
 * ResultObserver bound to this fragment and its view lifecycle. The cancel button only dismisses
 * the sheet.
 */
package com.milarex.exchange.ui.referral.friendsOfReferralId

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.databinding.DialogFragmentFriendsOfReferralIdBinding
import com.milarex.exchange.databinding.ItemFriendsOfReferralIdListBinding
import app.common.Reporter
import kotlin.reflect.KClass
import app.observers.ResultObserver
import referralfriends.FriendsOfReferralIdViewModel

class FriendsOfReferralIdFragment :
    BaseViewBindingViewModelBottomSheetFragment<DialogFragmentFriendsOfReferralIdBinding, FriendsOfReferralIdViewModel>(),
    Reporter {

    /**
     * Filled in onCreate from the "referralInfo" argument; a missing argument makes the cast there
     * throw.
     */
    lateinit var referralInfo: ReferralInfo

    companion object {}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentFriendsOfReferralIdBinding
        get() = DialogFragmentFriendsOfReferralIdBinding::inflate

    override val viewModelClass: KClass<FriendsOfReferralIdViewModel>
        get() = FriendsOfReferralIdViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referralInfo = arguments?.getSerializable("referralInfo") as ReferralInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the load starts, so results delivered to this fragment
        // already have a list to show in.
        binding.rvList.adapter = friendsOfReferralIdListAdapter
        // The query goes straight to the view model's repository, keyed by the referral id. It
        // runs again each time the view is recreated, and observation ends with the view
        // lifecycle.
        viewModel.repository.getFriendsOfReferralId(referralInfo.id)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun initObservers() {
        binding.btnCancel.setOnClickListener { clickCancelBtn() }
    }

    private fun clickCancelBtn() {
        dismiss()
    }

    /**
     * Property initializers run at construction, so this adapter exists before onCreate even
     * though it is declared below the lifecycle methods.
     */
    private val friendsOfReferralIdListAdapter = FriendsOfReferralIdListAdapter(ItemFriendsOfReferralIdListBinding::inflate)

    /** The result observer fills the list through this name. */
    val adapter: FriendsOfReferralIdListAdapter
        get() = friendsOfReferralIdListAdapter
}
