/*
 * A bottom sheet showing a fixed three-page intro slider about withdrawals, with a dots indicator
 * and two controls that close it. onViewCreated builds the slide list, gives it to
 * WithdrawalSliderAdapter and binds the indicator to the pager. onViewReady then wires the close
 * image and the submit button, and both only dismiss the sheet. The view accessors look their view
 * up by id on every read through requireView, so they are usable only while the sheet's view
 * exists.
 */
package com.milarex.exchange.ui.withdrawal.virtual

import android.os.Bundle
import android.view.View
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelBottomSheetFragment
import com.milarex.exchange.data.model.VirtualWithdrawalSliderItem
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import ui.SliderBase
import ui.WithdrawalSliderAdapter
import kotlin.reflect.KClass

class VirtualWithdrawalFragment : BaseViewModelBottomSheetFragment<SliderBase>() {

    override val layoutId: Int
        get() = R.layout.fragment_virtual_withdrawal

    override val viewModelClass: KClass<SliderBase>
        get() = SliderBase::class

    override val useBottomSheetDialog: Boolean
        get() = true

    companion object{
        const val startIndex = 0
    }

    // The layout's views, looked up by id in the sheet's view.
    private val virtual_withdrawal_vp_items: ViewPager
        get() = requireView().findViewById<ViewPager>(R.id.virtual_withdrawal_vp_items)!!
    private val virtual_withdrawal_dots_indicator: DotsIndicator
        get() = requireView().findViewById<DotsIndicator>(R.id.virtual_withdrawal_dots_indicator)!!
    private val virtual_withdrawal_v_close_background: ImageView
        get() = requireView().findViewById<ImageView>(R.id.virtual_withdrawal_v_close_background)!!
    private val virtual_withdrawal_btn_submit: MaterialButton
        get() = requireView().findViewById<MaterialButton>(R.id.virtual_withdrawal_btn_submit)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each item pairs a description, the same demo-mode notice and an image. The list order is
        // the page order in the pager.
        val items = listOf(
            VirtualWithdrawalSliderItem(
                "Input the abbreviation or full name of a coin/token to withdraw, or select from the list",
                "Tradevia is demo mode, You can not access to\n withdraw process!",
                R.drawable.ic_intro_withdrawal_first
            ),
            VirtualWithdrawalSliderItem(
                "If you withdraw cryptos to a wallet, you need to open the recipient\u2019s wallet, click on the payment or recharge, get the corresponding receiving address\n",
                "Tradevia is demo mode, You can not access to\n withdraw process!",
                R.drawable.ic_intro_withdrawal_third
            ),
            VirtualWithdrawalSliderItem(
                "For now, though, spot trading can be accessed without requiring KYC, and you can withdraw up to 2 BTC per day.",
                "Tradevia is demo mode, You can not access to\n withdraw process!",
                R.drawable.ic_intro_withdrawal_second
            )
        )

        // The adapter is set first so the indicator attached on the next line can read the page
        // count from the pager.
        virtual_withdrawal_vp_items.adapter =
            WithdrawalSliderAdapter(requireContext(), items)
        virtual_withdrawal_dots_indicator.setViewPager(virtual_withdrawal_vp_items)
    }

    /**
     * Neither click listener starts any withdrawal step; both just close the sheet.
     */
    override fun onViewReady() {
        virtual_withdrawal_v_close_background.setOnClickListener {
            this.dismiss()
        }

        virtual_withdrawal_btn_submit.setOnClickListener {
            this.dismiss()
        }
    }
}
