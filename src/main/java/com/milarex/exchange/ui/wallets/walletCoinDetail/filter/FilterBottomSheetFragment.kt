/*
 * Shows a bottom sheet with three radio buttons for filtering wallet history, using
 * RepositoryViewModel through the base bottom-sheet class. initObservers gives each button a
 * FilterOptionClickListener that holds this fragment and a fixed index. The host can set
 * onFilterSelected to receive a chosen index.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel.FilterOptionClickListener
import app.viewmodel.RepositoryViewModel
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.FragmentFilterBinding

class FilterBottomSheetFragment(

    ) :
    BaseViewBindingViewModelBottomSheetFragment<FragmentFilterBinding, RepositoryViewModel>() {

    companion object {
    }

    /**
     * Nullable callback that the host sets; in this class index 0 stands for all, 1 for deposit
     * and 2 for withdrawal.
     */
    var onFilterSelected: ((Int) -> Unit)? = null

    override val viewModelClass = RepositoryViewModel::class

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentFilterBinding
        get() = FragmentFilterBinding::inflate

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * This reads views through binding, so it must run only after the base class has inflated the
     * layout.
     */
    override fun initObservers() {
        binding.radioButtonAll.setOnClickListener(FilterOptionClickListener(this, 0))
        binding.radioButtonDeposit.setOnClickListener(FilterOptionClickListener(this, 1))
        binding.radioButtonWithdrawal.setOnClickListener(FilterOptionClickListener(this, 2))

    }

}
