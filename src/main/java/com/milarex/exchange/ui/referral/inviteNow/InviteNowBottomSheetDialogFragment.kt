/*
 * Bottom sheet that shows a referral's code, link and note, and lets the user open the link or
 * share it. onCreate reads the ReferralInfo from the arguments. onViewCreated fills the three
 * labels from it, building the link for the language reported by the view model's setting
 * repository. Taps on the link text and on the Share button go to InviteNowClickListener with the
 * fragment and an index.
 */
package com.milarex.exchange.ui.referral.inviteNow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.databinding.DialogFragmentInviteNowBinding
import invitenow.InviteNowClickListener
import invitenow.InviteNowViewModel
import kotlin.reflect.KClass

class InviteNowBottomSheetDialogFragment :
    BaseViewBindingViewModelBottomSheetFragment<DialogFragmentInviteNowBinding, InviteNowViewModel>() {

    companion object {

    }

    lateinit var referralInfo: ReferralInfo

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentInviteNowBinding
        get() = { inflater, container, attachToParent ->
            val view = inflater.inflate(R.layout.dialog_fragment_invite_now, container, false)
            if (attachToParent) container?.addView(view)
            DialogFragmentInviteNowBinding.bind(view)
        }

    override val viewModelClass: KClass<InviteNowViewModel>
        get() = InviteNowViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "referralInfo" argument is required. If it is absent, casting null to the non-null
        // type throws, so the fragment fails in onCreate.
        referralInfo = arguments?.getSerializable("referralInfo") as ReferralInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvReferralIdValue.text = referralInfo.code
        binding.tvReferralLinkValue.text = referralInfo.getReferralLink(viewModel.settingRepository.getLanguage())
        binding.tvReferralNoteValue.text = referralInfo.note
    }

    override fun initObservers() {
        // Index 0 marks a tap on the link and index 1 a tap on the Share button.
        binding.tvReferralLinkValue.setOnClickListener(InviteNowClickListener(this, 0))
        binding.btnShare.setOnClickListener(InviteNowClickListener(this, 1))
    }
}
