/*
 * Shows a bottom sheet with a QR code for a referral code. onCreate reads a ReferralInfo from the
 * fragment arguments. onViewCreated encodes its code into a bitmap and prints the same text below
 * the image. initObservers makes the close icon dismiss the sheet. referralInfo is lateinit, so
 * onCreate must run before onViewCreated reads it.
 */
package com.milarex.exchange.ui.referral.referralQR

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.databinding.FragmentDialogReferralQrBinding
import referralqr.ReferralQRViewModel
import app.ui.dpToPx
import app.utils.QrCodeGenerator

class ReferralQRDialogFragment : BaseViewBindingViewModelBottomSheetFragment<FragmentDialogReferralQrBinding, ReferralQRViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDialogReferralQrBinding = FragmentDialogReferralQrBinding::inflate
    override val viewModelClass = ReferralQRViewModel::class

    lateinit var referralInfo: ReferralInfo

    companion object Companion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so a missing "referralInfo" argument or one of another
        // type throws here.
        referralInfo = arguments?.getSerializable("referralInfo") as ReferralInfo

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val referralLink = referralInfo.code
        // Width and height are both 500 passed through dpToPx with these resources, so the result
        // is a square bitmap.
        val qrcodeBitmap = QrCodeGenerator.generateQrCode(
            text = referralLink,
            w = 500.dpToPx(resources = resources),
            h = 500.dpToPx(resources = resources))
        binding.imgQr.setImageBitmap(qrcodeBitmap)
        binding.tvReferralIdDescription.text = referralLink

    }

    override fun initObservers() {
        // Tapping the close icon dismisses the bottom sheet.
        binding.imgClose.setOnClickListener { dismiss() }
    }

}
