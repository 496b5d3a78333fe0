/*
 * A bottom sheet that asks the user to confirm a BravaVex convert. newInstance packs the convert
 * type, the amount and an optional rate into the arguments, and onCreate reads them back. onCreate
 * must run before onViewCreated or the setters run, because the type and amount fields throw if
 * they are read unset. onViewCreated picks the precision and unit. With a rate it draws both texts
 * at once. Without one it observes the repository price flow through ConvertObserver, which gets
 * this fragment. The convert button is handed to ClickDispatcher, and the cancel button dismisses
 * the sheet.
 */
package com.milarex.exchange.ui.wallets.bravavex.bravaVexConvertConfirmation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.asLiveData

import app.clicks.ClickDispatcher

import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.data.model.BravaVexConvertType
import com.milarex.exchange.databinding.FragmentBravavexConvertConfirmationBinding

import kotlin.properties.Delegates
import kotlin.reflect.KClass

import orderhistory.ConvertObserver

import ui.wallet.bravavex.BravaVexViewModel
import ui.wallet.bravavex.getUSDPriceInTomanPublic

import java.text.MessageFormat

import app.ui.formatDecimal
import app.ui.formatIntWithGrouping
import app.ui.putEnumName
import app.ui.resolveThemeColor

class BravaVexConvertConfirmationFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentBravavexConvertConfirmationBinding, BravaVexViewModel>() {

    companion object {
        /**
         * The callback is kept only in a field. The type, amount and rate go into the arguments
         * bundle that onCreate parses.
         */
        fun newInstance(
            bravaVexConvertType: BravaVexConvertType,
            amount: Double,
            tetherInfoDto: TetherInfoDto?,
            convertSuccessfully: () -> Unit,
        ): BravaVexConvertConfirmationFragment =
            BravaVexConvertConfirmationFragment().apply {
                onConvertSuccessfully = convertSuccessfully
                arguments = Bundle().also { bundle ->
                    bundle.putEnumName("bravaVexConvertType", bravaVexConvertType)
                    bundle.putDouble("amount", amount)
                    // A null rate is left out of the bundle, so getSerializable returns null later
                    // and onViewCreated loads the rate instead.
                    if (tetherInfoDto != null)
                        bundle.putSerializable("tetherInfoDto", tetherInfoDto)
                }
            }
    }

    lateinit var bravaVexConvertType: BravaVexConvertType
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it.
     */
    var amount: Double by Delegates.notNull()
    var tetherInfo: TetherInfoDto? = null

    var onConvertSuccessfully: (() -> Unit)? = null

    /** The click handler and the result observer read these under their own names. */
    val bravavexVM: BravaVexViewModel
        get() = viewModel
    val amount2: Double
        get() = amount
    val onSuccess: (() -> Unit)?
        get() = onConvertSuccessfully

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBravavexConvertConfirmationBinding =
        FragmentBravavexConvertConfirmationBinding::inflate

    override val viewModelClass: KClass<BravaVexViewModel>
        get() = BravaVexViewModel::class
    /**
     * This is set to true when onViewCreated had no rate and started the repository load, and to
     * false when the rate came in the arguments.
     */
    var fetchFromServer = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key gives valueOf an empty string. Both that and an unknown name throw,
            // the catch turns this into null, and the !! then throws NullPointerException, so
            // onCreate cannot finish without a valid type.
            bravaVexConvertType = try {
                BravaVexConvertType.valueOf(requireArguments().getString("bravaVexConvertType") ?: "")
            } catch (e: Exception) {
                null
            }!!
            // A missing amount becomes 0.0.
            amount = requireArguments().getDouble("amount", 0.0)
            // The safe cast gives null both when the key is absent and when it holds another type.
            tetherInfo = requireArguments().getSerializable("tetherInfoDto") as? TetherInfoDto
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BUY shows the amount with one decimal in the bravavex_irt_text unit; every other type
        // shows two decimals in USDT.
        val (precision, unitString) = when (bravaVexConvertType) {
            BravaVexConvertType.BUY -> Pair(1, getString(R.string.bravavex_irt_text))
            else -> Pair(2, "USDT")
        }

        // Without a TetherInfoDto argument the rate has to be loaded first
        if (tetherInfo == null) {
            fetchFromServer = true
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
            // asLiveData collects on viewModel.dispatcher.
            viewModel.repository.getUSDPriceInTomanPublic().asLiveData(viewModel.dispatcher)
                .observe(viewLifecycleOwner, ConvertObserver(this, precision, unitString))
        } else {
            fetchFromServer = false

            // This branch is taken only when tetherInfo is non-null, which showUsdtRate needs for
            // its !! reads.
            showAmountText(precision, unitString)
            showUsdtRate()
        }
    }

    override fun setOnClickListeners() {
        binding.milarexBottomSheetTitle.setOnCancelButtonClicked {
            dismiss()
        }

        // The convert click goes to ClickDispatcher with this fragment as its argument.
        binding.btnConvert.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * This builds "1 USDT ≃ <grouped price> <unit>", then enlarges the "≃ price" part 1.2 times
     * and tints it with the theme text color. The segment always follows the 7-character "1 USDT
     * ", so spanStart is 7 and spanEnd is 7 plus the segment length.
     */
    fun showUsdtRate() {
        val spanText = arrayListOf("1 USDT", "≃ ${tetherInfo!!.price.formatIntWithGrouping()}", getString(R.string.bravavex_irt_text))
        val text = MessageFormat.format("{0} {1} {2}", *spanText.toTypedArray())
        val inLangSegment = "≃ ${tetherInfo!!.price.formatIntWithGrouping()}"
        // If MessageFormat's output does not contain the segment, the text is set plain with no
        // spans.
        if (text.contains(inLangSegment)) {
            val spanStart = text.indexOf(inLangSegment)
            val spanEnd = spanStart + inLangSegment.length
            val spannableStringBuilder = SpannableString(text)
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.2f),
                spanStart,
                spanEnd,
                spanStart,
            )
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the segment.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.milarex_TextColor)),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.tvYouWillPayBalanceValue.setText(spannableStringBuilder, TextView.BufferType.NORMAL)
            binding.tvYouWillPayBalanceValue.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvYouWillPayBalanceValue.setText(text)
        }
    }

    /**
     * This formats the amount with the given precision and grouping and appends the unit. For BUY
     * that is one decimal and bravavex_irt_text, otherwise two decimals and "USDT". The amount
     * comes first in "{0} {1}", so indexOf returns 0 and the span runs from 0 to the length of the
     * formatted amount.
     */
    fun showAmountText(precision: Int, unitString: String) {
        val spanText = arrayListOf(
            amount.formatDecimal(precision, needSeparator = true),
            unitString
        )
        val text = MessageFormat.format("{0} {1}", *spanText.toTypedArray())
        val inLangSegment = spanText.first()

        if (text.contains(inLangSegment)) {
            val spanStart = text.indexOf(inLangSegment)
            val spanEnd = spanStart + inLangSegment.length
            val spannableStringBuilder = SpannableString(text)
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1.2f),
                spanStart,
                spanEnd,
                spanStart,
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.milarex_TextColor)),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The amount goes to tvYouWillPayValue, while showUsdtRate writes to
            // tvYouWillPayBalanceValue.
            binding.tvYouWillPayValue.setText(spannableStringBuilder, TextView.BufferType.NORMAL)
            binding.tvYouWillPayValue.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvYouWillPayValue.setText(text)
        }
    }
}
