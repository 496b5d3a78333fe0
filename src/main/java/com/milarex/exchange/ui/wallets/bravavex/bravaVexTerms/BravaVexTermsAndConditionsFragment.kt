/*
 * A bottom sheet that shows the BravaVex terms. It reads an optional mobile number from its
 * arguments and routes its three buttons through one BravaVexTermsClickListener. The listener
 * receives this fragment and an index that identifies which button was pressed.
 */
package com.milarex.exchange.ui.wallets.bravavex.bravaVexTerms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.lorrilin.BravaVexTermsClickListener
import app.lorrilin.BravaVexTermsViewModel

import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.FragmentBravavexTermsAndConditionsBinding

import kotlin.reflect.KClass

class BravaVexTermsAndConditionsFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentBravavexTermsAndConditionsBinding, BravaVexTermsViewModel>() {

    companion object {
    }

    lateinit var mobileNumber: String

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBravavexTermsAndConditionsBinding =
        FragmentBravavexTermsAndConditionsBinding::inflate

    override val viewModelClass: KClass<BravaVexTermsViewModel>
        get() = BravaVexTermsViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give an empty string, so the lateinit field is always
        // set once onCreate has run.
        mobileNumber = arguments?.getString("mobileNumber") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setOnClickListeners() {
        // The indices tell the buttons apart: 0 for register, 1 for an existing account, and 2 for
        // cancel.
        binding.btnRegisterToBravavex.setOnClickListener(BravaVexTermsClickListener(this, 0))

        binding.btnHaveBravaVexAccount.setOnClickListener(BravaVexTermsClickListener(this, 1))

        binding.tvCancel.setOnClickListener(BravaVexTermsClickListener(this, 2))
    }
}
