/*
 * Shows the no-data screen by giving the generic base fragment its layout inflater and view model
 * class. The onViewCreated and onDestroyView overrides only call through to the base class.
 */
package com.milarex.exchange.ui.orders.noData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentNoDataBinding
import nodata.NoDataViewModel
import kotlin.reflect.KClass

class NoDataFragment : BaseViewBindingViewModelFragment<FragmentNoDataBinding, NoDataViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoDataBinding =
        FragmentNoDataBinding::inflate
    override val viewModelClass: KClass<NoDataViewModel>
        get() = NoDataViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
