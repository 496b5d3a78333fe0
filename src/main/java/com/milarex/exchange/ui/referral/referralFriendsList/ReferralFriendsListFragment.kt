/*
 * Hosts the referral friends list. When the view is created it attaches a
 * ReferralFriendsListAdapter to the list view, then converts the repository's friends-list flow to
 * LiveData and observes it for the view's lifetime with a ResultObserver built on this fragment.
 */
package com.milarex.exchange.ui.referral.referralFriendsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentReferralFriendsListBinding
import com.milarex.exchange.databinding.ItemReferralFriendListBinding
import kotlin.reflect.KClass
import app.observers.ResultObserver
import referralfriends.ReferralFriendsViewModel

class ReferralFriendsListFragment :
    BaseViewBindingViewModelFragment<FragmentReferralFriendsListBinding, ReferralFriendsViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralFriendsListBinding =
        FragmentReferralFriendsListBinding::inflate
    /**
     * Created once per fragment instance, so a recreated view gets the same adapter; its inflate
     * lambda yields the row binding type the adapter casts to.
     */
    private val friendsAdapter = ReferralFriendsListAdapter(
        { inflater, parent, attachToParent ->
            ItemReferralFriendListBinding.inflate(inflater, parent, attachToParent)
        })

    /** The result observer fills the list through this name. */
    val adapter: ReferralFriendsListAdapter
        get() = friendsAdapter

    override val viewModelClass: KClass<ReferralFriendsViewModel> = ReferralFriendsViewModel::class


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            list.adapter = friendsAdapter

        }

        // A new LiveData is built on each onViewCreated. Collection runs in the view model's
        // coroutine context while viewLifecycleOwner is active, so observation stops when the view
        // is destroyed.
        viewModel.accountingRepository.getReferralFriendsList().asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ResultObserver(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val initialValue = 0
    }
}
