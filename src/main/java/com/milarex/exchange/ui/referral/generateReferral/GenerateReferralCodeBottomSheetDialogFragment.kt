/*
 * Bottom sheet where the user splits a base commission rate between themselves and a referred
 * friend before generating a referral code. onCreate reads the base rate from the "baseCommission"
 * argument. onViewCreated then uses it to seed the labels and the percent bar. Moving the bar
 * updates both shares and stores the friend's share in selectedPercent. The Generate and Cancel
 * buttons pass the fragment to ReferralDialogClickListener.
 */
package com.milarex.exchange.ui.referral.generateReferral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.DialogFragmentGenerateReferralBinding
import app.common.Reporter
import app.ui.formatPercentInt
import app.referral.dialog.ReferralDialogClickListener
import app.referral.dialog.ReferralViewModel
import kotlin.reflect.KClass

class GenerateReferralCodeBottomSheetDialogFragment :
    BaseViewBindingViewModelBottomSheetFragment<DialogFragmentGenerateReferralBinding, ReferralViewModel>(),
    Reporter {

    companion object {

        @JvmField
        var onDismissCallback: (() -> Unit)? = null

    }

    private var baseCommission = 0
    var selectedPercent = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentGenerateReferralBinding
        get() = { inflater, container, attachToParent ->
            val view = inflater.inflate(R.layout.dialog_fragment_generate_referral, container, false)
            if (attachToParent) container?.addView(view)
            DialogFragmentGenerateReferralBinding.bind(view)
        }

    override val viewModelClass: KClass<ReferralViewModel>
        get() = ReferralViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This falls back to 0 when there are no arguments, and getInt also returns 0 when the key
        // is absent.
        baseCommission = arguments?.getInt("baseCommission") ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvYourBaseCommissionRateValue.text = baseCommission.formatPercentInt()
        binding.tvYourReceiveValue.text = baseCommission.formatPercentInt()
        binding.tvFriendsReceiveValue.text = 0.formatPercentInt()
        binding.milarexReferralPercentBar.setBaseCommission(baseCommission)
        binding.milarexReferralPercentBar.selectedPercent = 0
        // The listener receives the friend's share. With a base of 30 and a bar value of 10, the
        // user's label shows 20 and the friend's label shows 10.
        binding.milarexReferralPercentBar.onPercentChangeListener = {
            binding.tvYourReceiveValue.text = (baseCommission - it).formatPercentInt()
            binding.tvFriendsReceiveValue.text = it.formatPercentInt()
            selectedPercent = it
        }
    }

    override fun initObservers() {
        // The second argument tells the shared listener which button fired: 0 for Generate and 1
        // for Cancel.
        binding.btnGenerate.setOnClickListener(ReferralDialogClickListener(this, 0))
        binding.btnCancel.setOnClickListener(ReferralDialogClickListener(this, 1))
    }
}
