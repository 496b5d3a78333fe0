/*
 * Bottom sheet that lets the user pick one of three profit-and-loss chart time frames and hands
 * the choice back through a callback. onCreate reads the starting frame from the arguments, and
 * onViewCreated highlights its button. Each frame button then goes through updateTimeFrame, which
 * moves the highlight and records the pick in selectedTimeFrame. Confirm passes selectedTimeFrame
 * to onTimeFrameSelected and dismisses. Cancel dismisses without calling it, so the caller hears
 * nothing unless Confirm is tapped.
 */
package com.milarex.exchange.ui.wallets.pnl.chart.selectTimeFrame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.PNLTimeFrames
import com.milarex.exchange.databinding.FragmentSelectTimeFrameBinding
import app.ui.resolveThemeColor
import app.ui.tintButtonBackground
import timeframe.SelectTimeFrameViewModel
import kotlin.reflect.KClass

class SelectTimeFrameFragment : BaseViewBindingViewModelBottomSheetFragment<FragmentSelectTimeFrameBinding, SelectTimeFrameViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectTimeFrameBinding =
        FragmentSelectTimeFrameBinding::inflate

    override val viewModelClass: KClass<SelectTimeFrameViewModel>
        get() = SelectTimeFrameViewModel::class

    /**
     * Both start as one week and are overwritten in onCreate, before onViewCreated reads
     * selectedTimeFrame.
     */
    var initialTimeFrame: PNLTimeFrames = PNLTimeFrames.ONE_WEEK
    var selectedTimeFrame: PNLTimeFrames = initialTimeFrame

    /**
     * The caller sets this; when it is null, Confirm only dismisses the sheet.
     */
    var onTimeFrameSelected: ((PNLTimeFrames) -> Unit)? = null

    companion object {
        /**
         * Argument key whose string value must be an exact PNLTimeFrames constant name.
         */
        private const val KEY_TIME_FRAME = "pNLTimeFrames"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to one week when the argument is missing or not a known time frame
        val timeFrame = arguments?.let { args ->
            try {
                // valueOf is case-sensitive and throws for any name that isn't a constant, and the
                // catch turns that into null.
                PNLTimeFrames.valueOf(args.getString(KEY_TIME_FRAME) ?: "")
            } catch (e: Exception) {
                null
            }
        } ?: PNLTimeFrames.ONE_WEEK
        initialTimeFrame = timeFrame
        selectedTimeFrame = timeFrame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the matching button gets the selected style; any other enum value leaves all three
        // buttons in their layout style.
        when(selectedTimeFrame) {
            PNLTimeFrames.ONE_WEEK -> selectButton(binding.btnOneWeek)
            PNLTimeFrames.ONE_MONTH -> selectButton(binding.btnOneMonth)
            PNLTimeFrames.THREE_MONTH -> selectButton(binding.btnThreeMonth)
            else -> {}
        }
    }

    override fun initObservers() {
        binding.btnConfirm.setOnClickListener {
            onTimeFrameSelected?.invoke(selectedTimeFrame)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnOneWeek.setOnClickListener {
            updateTimeFrame(PNLTimeFrames.ONE_WEEK)
        }
        binding.btnOneMonth.setOnClickListener {
            updateTimeFrame(PNLTimeFrames.ONE_MONTH)
        }
        binding.btnThreeMonth.setOnClickListener {
            updateTimeFrame(PNLTimeFrames.THREE_MONTH)
        }
    }

    /**
     * The selected look is a primary background tint with SecondaryColor text, and deselectButton
     * puts back the page background and unselected tab colour.
     */
    private fun selectButton(button: MaterialButton) {
        button.tintButtonBackground(R.attr.milarex_ColorPrimary)
        button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.SecondaryColor
            )
        )
    }

    private fun deselectButton(button: MaterialButton) {
        button.tintButtonBackground(R.attr.milarex_BackgroundPage)
        button.setTextColor(
            requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected)
        )
    }

    fun updateTimeFrame(timeFrame: PNLTimeFrames) {
        // A tap on the frame that is already selected changes nothing.
        if (timeFrame == selectedTimeFrame) return

        // The old button has to be found before selectedTimeFrame is overwritten. For example,
        // from ONE_WEEK a ONE_MONTH tap deselects btnOneWeek, selects btnOneMonth, then stores
        // ONE_MONTH for Confirm.
        when(selectedTimeFrame) {
            PNLTimeFrames.ONE_WEEK -> deselectButton(binding.btnOneWeek)
            PNLTimeFrames.ONE_MONTH -> deselectButton(binding.btnOneMonth)
            PNLTimeFrames.THREE_MONTH -> deselectButton(binding.btnThreeMonth)
            else -> {}
        }

        when(timeFrame) {
            PNLTimeFrames.ONE_WEEK -> selectButton(binding.btnOneWeek)
            PNLTimeFrames.ONE_MONTH -> selectButton(binding.btnOneMonth)
            PNLTimeFrames.THREE_MONTH -> selectButton(binding.btnThreeMonth)
            else -> {}
        }

        selectedTimeFrame = timeFrame
    }

}
