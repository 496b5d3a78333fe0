/*
 * Shows a screen built from FragmentChangeMobileStatusBinding and ChangeMobileStatusViewModel,
 * sends taps on its submit button to a ClickDispatcher, and lets the activity window resize for
 * the soft keyboard once the view exists.
 */
package com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.changeMobileNumberStatusFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.clicks.ClickDispatcher
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentChangeMobileStatusBinding
import status.ChangeMobileStatusViewModel

class ChangeMobileNumberStatusFragment :
    BaseViewBindingViewModelFragment<FragmentChangeMobileStatusBinding, ChangeMobileStatusViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    override val viewModelClass = ChangeMobileStatusViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeMobileStatusBinding = FragmentChangeMobileStatusBinding::inflate

    override fun initObservers() {
        // The dispatcher gets the fragment itself, so its click handling can reach this fragment's
        // view and view model.
        binding.btnSubmit.setOnClickListener(ClickDispatcher(this))
    }

    fun clearViewCache() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode is set on the host activity's window, so it stays in force for any later screen
        // in that activity until something changes it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
