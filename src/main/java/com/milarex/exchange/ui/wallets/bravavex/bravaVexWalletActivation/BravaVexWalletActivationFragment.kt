/*
 * Shows a bottom sheet that asks the user to confirm sending a one-time code to a mobile number.
 * The number comes from the fragment arguments in onCreate and is placed into a string template,
 * enlarged and recoloured. onViewCreated starts a 120-second OtpCountDownTimer, and onDestroyView
 * cancels it. The cancel text and the send button both use BravaVexActivationClickListener, told
 * apart by the codes 0 and 1.
 */
package com.milarex.exchange.ui.wallets.bravavex.bravaVexWalletActivation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.FragmentBravavexWalletActtivationBinding
import app.ui.resolveThemeColor
import ui.wallet.bravavex.OtpCountDownTimer
import ui.wallet.bravavex.BravaVexActivationClickListener
import ui.wallet.bravavex.BravaVexViewModel

class BravaVexWalletActivationFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentBravavexWalletActtivationBinding, BravaVexViewModel>() {

    /**
     * Set in onCreate before any view exists, so onViewCreated can read it; it falls back to an
     * empty string when the argument is absent.
     */
    lateinit var mobileNumber: String
    /**
     * Keeps the started timer so that onDestroyView can stop it; it stays null until onViewCreated
     * runs.
     */
    var countDownTimer: CountDownTimer? = null

    override val viewModelClass = BravaVexViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBravavexWalletActtivationBinding = FragmentBravavexWalletActtivationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileNumber = arguments?.getString("mobileNumber") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the timer would go on ticking against a view that has been destroyed.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 120000L milliseconds is 120 seconds; start() returns the timer itself, so the field
        // holds the running instance.
        countDownTimer =
            OtpCountDownTimer(this, 120000L).start()

        val substringAction = getString(R.string.bravavex_will_send_a_code_to_template)
        val fullString = String.format(substringAction, mobileNumber)

        // Styling is applied only when the formatted text really contains the number; otherwise
        // the plain text is shown.
        if (fullString.contains(mobileNumber)) {
            val firstIndex = 0
            // Only the first occurrence is styled; for example, an 11-character number found at
            // index 10 gives a span from 10 up to 21, end exclusive.
            val startSpan = fullString.indexOf(mobileNumber, firstIndex)
            val endSpan = startSpan + mobileNumber.length


            val string = SpannableString(fullString)
            // The number is drawn at 1.1 times the surrounding text size, which is 10% larger.
            val resizeRatio = 1.1f
            val relativeSpan = RelativeSizeSpan(resizeRatio)
            string.setSpan(relativeSpan, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The colour is read from the current theme attribute, so it follows light or dark
            // themes.
            val foregroundColor = requireContext().resolveThemeColor(R.attr.milarex_TextColor)

            val colourSpan = ForegroundColorSpan(foregroundColor)

            string.setSpan(
                colourSpan,
                startSpan,
                endSpan,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.sendCodeToMobileText.setText(string, TextView.BufferType.NORMAL)
            binding.sendCodeToMobileText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.sendCodeToMobileText.text = fullString
        }

    }

    /**
     * Code 0 goes to the cancel text and code 1 to the send button;
     * BravaVexActivationClickListener decides what each code does.
     */
    override fun initObservers() {
        binding.apply {
            cancelText.setOnClickListener(
                BravaVexActivationClickListener(this@BravaVexWalletActivationFragment, 0)
            )
            sendOtpButton.setOnClickListener(
                BravaVexActivationClickListener(this@BravaVexWalletActivationFragment, 1)
            )
        }
    }

    companion object
}
