/*
 * Shows a screen whose only behaviour of its own is wiring its toolbar. The base fragment receives
 * the layout through bindingInflater and the view model type through viewModelClass.
 */
package com.milarex.exchange.ui.referral.referralNotLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentReferralNotLoginBinding
import referralnotlogin.ReferralNotLoginViewModel

class ReferralNotLoginFragment
    : BaseViewBindingViewModelFragment<FragmentReferralNotLoginBinding, ReferralNotLoginViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralNotLoginBinding = FragmentReferralNotLoginBinding::inflate
    override val viewModelClass = ReferralNotLoginViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the toolbar from the inflated layout; setupToolbar is inherited from the base
        // fragment.
        setupToolbar(binding.toolbar)
    }

}
