/*
 * A bottom sheet whose own work is wiring three views to click handling; the base class inflates
 * the binding through bindingInflater and creates the view model of viewModelClass. Each of the
 * register, change-number and cancel views gets its own BravaVexConflictClickListener, built with
 * this fragment and a distinct index (0, 1 or 2). The listener tells the views apart by that
 * index.
 */
package com.milarex.exchange.ui.wallets.bravavex.bravaVexConflict

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.FragmentBravavexConflictMobileNumberBinding
import app.placeholder.BravaVexConflictClickListener
import tetherlandconflict.BravaVexConflictFragmentViewModel

class BravaVexConflictFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentBravavexConflictMobileNumberBinding, BravaVexConflictFragmentViewModel>() {
    companion object {}

    override val viewModelClass = BravaVexConflictFragmentViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBravavexConflictMobileNumberBinding =
        FragmentBravavexConflictMobileNumberBinding::inflate

    /**
     * Map from an Int key to a View that lives for one view lifecycle of the fragment.
     */
    private val viewCache = mutableMapOf<Int, View>()

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so no View from the destroyed hierarchy stays
        // referenced once the fragment outlives its view.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setOnClickListeners() {
        // Index 0 goes to register, 1 to change number and 2 to cancel; changing these numbers
        // changes which action each view triggers.
        binding.btnRegisterInBravavex.setOnClickListener(BravaVexConflictClickListener(this, 0))
        binding.btnChangeMobileNumber.setOnClickListener(BravaVexConflictClickListener(this, 1))
        binding.tvCancel.setOnClickListener(BravaVexConflictClickListener(this, 2))
    }
}
