/*
 * Bottom sheet for a plan the user already holds. It reads a VirtualDeposit from its arguments and
 * shows its amount followed by " USDT". It also highlights the app name in the description and
 * dismisses itself when the close background is tapped.
 */
package com.milarex.exchange.ui.deposit.virtual.virtualDepositStatus

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelBottomSheetFragment
import com.milarex.exchange.data.model.VirtualDeposit
import com.milarex.exchange.data.model.VirtualDepositPlan
import app.base.AppViewModel
import app.ui.formatBigInteger
import app.ui.highlightSubstring
import kotlin.reflect.KClass

class VirtualDepositStatusFragment() :
    BaseViewModelBottomSheetFragment<AppViewModel>() {
    // The deposit goes in the arguments, so the sheet that a restore re-creates still has it.
    constructor(virtualDeposit: VirtualDeposit) : this() {
        // The key "virtualDeposit" must match the one read by the getter below.
        arguments = Bundle().apply { putSerializable("virtualDeposit", virtualDeposit) }
    }

    /**
     * The getter reads the arguments again on every access. A sheet built with the no-argument
     * constructor and given no arguments fails here, because requireArguments throws
     * IllegalStateException.
     */
    val virtualDeposit get() = requireArguments().getSerializable("virtualDeposit") as VirtualDeposit

    override val layoutId: Int = R.layout.fragment_virtual_deposit_status
    override val useBottomSheetDialog: Boolean = true
    override val viewModelClass: KClass<AppViewModel> = AppViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        highlightSubstring(requireView().findViewById(R.id.virtual_deposit_status_tv_description),
            getString(R.string.you_have_already_selected_a_plan_to_trade_in_milarex), getString(R.string.app_name))

        // no plan-specific handling
        when (virtualDeposit.amount) {
            VirtualDepositPlan.BASIC.amount -> {

            }
            VirtualDepositPlan.MEDIUM.amount -> {

            }
            VirtualDepositPlan.EXPERT.amount -> {

            }
        }
        // The formatted amount is joined with a space and "USDT", for every amount, including one
        // that matches no plan above.
        requireView().findViewById<MaterialTextView>(R.id.virtual_deposit_status_demo_amount).text =
            String.format("%s USDT", virtualDeposit.amount.formatBigInteger())

    }

    override fun onViewReady() {
        requireView().findViewById<ImageView>(R.id.virtual_deposit_status_v_close_background).setOnClickListener {
            dismiss()
        }

    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
