/*
 * Screen that lists the user's referral commissions. The adapter is created once with the fragment
 * and attached to the list again on each onViewCreated, so it survives view recreation. The data
 * comes from the view model's accounting repository as a flow. That flow is converted to LiveData
 * and observed through ResultObserver for the lifetime of the view.
 */
package com.milarex.exchange.ui.referral.referralCommissionsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentReferralCommissionsListBinding
import com.milarex.exchange.databinding.ItemReferralCommissionListBinding
import kotlin.reflect.KClass
import app.observers.ResultObserver
import referralcommissions.ReferralCommissionsViewModel

class ReferralCommissionsListFragment :
    BaseViewBindingViewModelFragment<FragmentReferralCommissionsListBinding, ReferralCommissionsViewModel>() {

    companion object {
        const val initialValue = 0
    }

    //region Init Obj
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralCommissionsListBinding
        get() = { inflater, container, attachToParent ->
            val view = inflater.inflate(R.layout.fragment_referral_commissions_list, container, false)
            if (attachToParent) container?.addView(view)
            FragmentReferralCommissionsListBinding.bind(view)
        }

    override val viewModelClass: KClass<ReferralCommissionsViewModel>
        get() = ReferralCommissionsViewModel::class

    /**
     * The inflate lambda always builds ItemReferralCommissionListBinding rows, which matches the
     * cast in the adapter's bindView.
     */
    val adapter =
        ReferralCommissionsListAdapter { inflater, viewGroup, attachToParent ->
            val view = inflater.inflate(R.layout.item_referral_commission_list, viewGroup, false)
            if (attachToParent) viewGroup?.addView(view)
            ItemReferralCommissionListBinding.bind(view)
        }


    //endregion

    //region init view
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter

        viewModel.apply {

            // Each onViewCreated starts a fresh observation. asLiveData collects the flow in
            // viewModelScope's context, only while the LiveData has an active observer. Observing
            // with viewLifecycleOwner removes the observer when the view is destroyed, not when
            // the fragment is.
            accountingRepository
                .getReferralCommissionsList()
                .asLiveData(viewModelScope.coroutineContext)
                .observe(
                    viewLifecycleOwner, ResultObserver(this@ReferralCommissionsListFragment)
                )
        }
    }

    //endregion
}
