/*
 * Screen fragment that hands its binding inflater and ScopeQualifier::class to the shared base
 * fragment, which builds the view and view model. In initListeners it takes over back navigation
 * and gives the submit and cancel buttons EldaVanClickListener instances that differ only by the
 * integers 0 and 1.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentEldaVanStatusBinding
import eldavan.EldaVanClickListener
import eldavan.ScopeQualifier
import kotlin.reflect.KClass

class EldaVanStatusFragment :
    BaseViewBindingViewModelFragment<FragmentEldaVanStatusBinding, ScopeQualifier>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEldaVanStatusBinding
        get() = FragmentEldaVanStatusBinding::inflate
    override val viewModelClass: KClass<ScopeQualifier>
        get() = ScopeQualifier::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListeners() {
        // The callback is tied to viewLifecycleOwner, so it is dropped once the view is destroyed;
        // until then, pressing back calls removeFragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            removeFragment()
        }

        binding.btnSubmit.setOnClickListener(EldaVanClickListener(this, 0))
        binding.btnCancel.setOnClickListener(EldaVanClickListener(this, 1))
    }

    companion object
}
