/*
 * Shows a bottom sheet, not full screen, that either closes from its close icon or hands the user
 * on to EnterBottomSheet. It sets up no observers; all behaviour is wired in onViewCreated, and
 * both buttons end by dismissing this sheet.
 */
package com.milarex.exchange.ui.login.compeleteInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.FragmentCompleteInformationBinding
import app.common.Reporter
import completeinformation.CompleteInformationViewModel

class CompleteInformationFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentCompleteInformationBinding, CompleteInformationViewModel>(),
    Reporter {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompleteInformationBinding =
        FragmentCompleteInformationBinding::inflate

    override val viewModelClass = CompleteInformationViewModel::class

    override fun isFullScreen() = false

    override fun initObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.btnCompleteInormation.setOnClickListener {

            val enterBottomSheet = EnterBottomSheet()
            // The new sheet goes through the host activity's fragment manager, so it is not tied
            // to this sheet, which is dismissed right after. If the activity is null, no sheet is
            // shown but this one still closes.
            activity?.supportFragmentManager?.beginTransaction()?.let {
                enterBottomSheet.show(
                    it,
                    EnterBottomSheet::class.java.name
                )
            }
            dismiss()
        }
    }

    companion object
}
