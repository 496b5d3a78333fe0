/*
 * Fragment that hands its binding inflater and SimpleViewModel::class to the shared base fragment.
 * It adds no listeners or observers of its own, and its onDestroyView only calls the base class.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.completeGA

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base2.SimpleViewModel
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentCompleteGaCodeBinding
import kotlin.reflect.KClass

class CompleteGACodeFragment : BaseViewBindingViewModelFragment<FragmentCompleteGaCodeBinding, SimpleViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompleteGaCodeBinding
        get() = FragmentCompleteGaCodeBinding::inflate

    override val viewModelClass: KClass<SimpleViewModel>
        get() = SimpleViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
