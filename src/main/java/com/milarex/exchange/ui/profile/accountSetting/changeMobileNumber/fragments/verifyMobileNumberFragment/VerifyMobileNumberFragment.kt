/*
 * Runs a six-box one-time-code step inside the pager of ChangeMobileNumberFragment. Each box's
 * TextWatcher appends its single digit to verificationCode and moves focus forward, and the key
 * listener undoes this on backspace. The sixth box sends the full code, with the parent's
 * verifyMobileText challenge, to loginWithEmail and moves the pager to page 3 on success. A
 * two-minute CountDownTimer writes mm:ss into timerText. When it ends, a tap on timerText calls
 * loginWithPhone again, stores the new challenge on the parent and restarts the timer.
 */
package com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.verifyMobileNumberFragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentVerifyMobileNumberBinding
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import app.ui.resolveThemeColor
import app.ui.showKeyboard
import verification.VerifyMobileNumberViewModel
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Handles key and touch events itself, and initObservers registers it on the code boxes.
 */
class VerifyMobileNumberFragment : BaseViewBindingViewModelFragment<FragmentVerifyMobileNumberBinding, VerifyMobileNumberViewModel>(), View.OnKeyListener, View.OnTouchListener {

    /**
     * Holds the digits entered so far, in box order. It becomes null after a backspace in the
     * first or second box.
     */
    private var verificationCode: String? = null
    /**
     * Each initTimer call replaces this with a new instance.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Controls the resend tap. Ticks and a resend tap set it to false, and it returns to true when
     * the countdown ends or the resend call fails, so taps during a countdown or a running request
     * do nothing.
     */
    private var isTimerFinished = true
    override val viewModelClass: KClass<VerifyMobileNumberViewModel>
        get() = VerifyMobileNumberViewModel::class

    /**
     * Inflates without attaching, then adds the view to viewGroup only when attached is true, and
     * binds that view.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyMobileNumberBinding =
        { layoutInflater, viewGroup, attached ->
            val view = layoutInflater.inflate(
                R.layout.fragment_verify_mobile_number, viewGroup, false
            )

            if (attached) {
                viewGroup?.addView(view)
            }
            FragmentVerifyMobileNumberBinding.bind(view)
        }

    private fun initTimer() {
        val context = requireContext()
        // The colour comes from the theme on every start because onFinish switches it to
        // colorPrimaryDark.
        val colorAttr = R.attr.milarex_SecondTextColor
        binding.timerText.setTextColor(
            context.resolveThemeColor(colorAttr)
        )
        // Two-minute countdown before the code can be resent
        countDownTimer =
            object : CountDownTimer(2 * 60 * 1000.toLong(), 1000) {
                override fun onFinish() {
                    if (!isTimerFinished) {
                        isTimerFinished = true
                    }
                    // After the countdown the label becomes the resend prompt, whose tap is
                    // handled in initObservers.
                    binding.timerText.setText(getString(R.string.resend_otp_sms))
                    binding.timerText.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                    )
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Minutes and seconds are each reduced by the larger unit. For example, 95,000
                    // ms gives 1 minute and 95 − 60 = 35 seconds, so "01:35", and 59,400 ms
                    // truncates to "00:59".
                    val text = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                    binding.timerText.setText(text)
                    // Marks the countdown as running, so timerText taps are ignored until
                    // onFinish.
                    if (isTimerFinished) {
                        isTimerFinished = false
                    }
                }
            }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onTick and onFinish from writing to binding after the view is gone. The
        // check avoids reading a lateinit that was never set.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    // Backspace drops the last digit of the code and moves focus to the previous box
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN is handled, so one backspace press is processed once and not again on
        // ACTION_UP.
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (v != null && event.keyCode == KeyEvent.KEYCODE_DEL) {
                when (v) {
                    // In the first box there is nothing earlier to keep, so the whole code is
                    // dropped.
                    binding.etFirst -> verificationCode = null
                    binding.etSecond -> {
                        verificationCode = null
                        // Clearing a box fires its TextWatcher with empty text, which
                        // onDigitEntered ignores, so the code changes only through this branch.
                        binding.etFirst.setText(null)
                        binding.etFirst.requestFocus()
                    }
                    binding.etThird -> {
                        verificationCode?.let {
                            verificationCode = it.dropLast(1)
                        }
                        binding.etSecond.setText(null)
                        binding.etSecond.requestFocus()
                    }
                    binding.etFourth -> {
                        verificationCode?.let {
                            verificationCode = it.dropLast(1)
                        }
                        binding.etThird.setText(null)
                        binding.etThird.requestFocus()
                    }
                    binding.etFifth -> {
                        verificationCode?.let {
                            verificationCode = it.dropLast(1)
                        }
                        binding.etFourth.setText(null)
                        binding.etFourth.requestFocus()
                    }
                    binding.etSixth -> {
                        verificationCode?.let {
                            verificationCode = it.dropLast(1)
                        }
                        // The sixth box moves focus back only when it is already empty. If it
                        // still holds its digit, the default key handling deletes that digit and
                        // focus stays here.
                        if (TextUtils.isEmpty(binding.etSixth.text)) {
                            binding.etFifth.setText(null)
                            binding.etFifth.requestFocus()
                        }
                    }
                }
            }
        }

        // Returning false lets the EditText still apply the delete to its own text.
        return false
    }

    override fun onResume() {
        super.onResume()
        // The non-null cast throws unless the parent is ChangeMobileNumberFragment, so this
        // fragment must be hosted there.
        val enterMobileText = (parentFragment as ChangeMobileNumberFragment).enterMobileText
        binding.editMobileNumberButton.text = enterMobileText
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (view != null) {

                // Each box consumes ACTION_DOWN and only shows the keyboard on itself, skipping
                // default touch handling. Other actions and views fall through and return false.
                when (view) {
                    binding.etFirst -> {
                        showKeyboard(binding.etFirst)
                        return true
                    }
                    binding.etSecond -> {
                        showKeyboard(binding.etSecond)
                        return true
                    }

                    binding.etThird -> {
                        showKeyboard(binding.etThird)
                        return true
                    }

                    binding.etFourth -> {
                        showKeyboard(binding.etFourth)
                        return true
                    }

                    binding.etFifth -> {
                        showKeyboard(binding.etFifth)
                        return true
                    }

                    binding.etSixth -> {
                        showKeyboard(binding.etSixth)
                        return true
                    }
                }
            }
        }

        return false
    }

    override fun initObservers() {
        binding.editMobileNumberButton.setOnClickListener {
            // Pops the back stack, then animates the parent's pager one page back from its current
            // item.
            parentFragmentManager.popBackStack()
            (
                    parentFragment as ChangeMobileNumberFragment
                    ).binding.viewPagerFragments.setCurrentItem(
                (parentFragment as ChangeMobileNumberFragment).binding.viewPagerFragments.currentItem - 1,
                true
            )
        }

        binding.etFirst.setOnKeyListener(this)
        binding.etSecond.setOnKeyListener(this)
        binding.etThird.setOnKeyListener(this)
        binding.etFourth.setOnKeyListener(this)
        binding.etFifth.setOnKeyListener(this)
        binding.etSixth.setOnKeyListener(this)

        // etFirst is left out here because its TextWatcher attaches its touch listener after the
        // first text change. Until then, taps on it use default handling.
        binding.etSecond.setOnTouchListener(this)
        binding.etThird.setOnTouchListener(this)
        binding.etFourth.setOnTouchListener(this)
        binding.etFifth.setOnTouchListener(this)
        binding.etSixth.setOnTouchListener(this)

        binding.etFirst.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onDigitEntered(s, binding.etSecond)
                binding.etFirst.setOnTouchListener(this@VerifyMobileNumberFragment)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etSecond.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onDigitEntered(s, binding.etThird)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etThird.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onDigitEntered(s, binding.etFourth)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etFourth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onDigitEntered(s, binding.etFifth)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etFifth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onDigitEntered(s, binding.etSixth)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The last digit completes the code and sends it for verification
        binding.etSixth.addTextChangedListener(object : TextWatcher {
            override
            fun afterTextChanged(s: Editable?) {
                // Empty text, such as after a backspace in this box, sends nothing.
                if (s != null && s.isNotEmpty()) {
                    verificationCode = verificationCode + s

                    showLoading()

                    val code = verificationCode!!
                    (parentFragment as? ChangeMobileNumberFragment)?.verifyMobileText?.let {
                        viewModel.repository.loginWithEmail(code, it)
                            .asLiveData(viewModel.viewModelScope.coroutineContext)
                            .observe(viewLifecycleOwner) {
                                // Every emitted resource hides the loader. Success moves the
                                // parent's pager to page 3, Error shows the error, and any other
                                // resource only hides the loader.
                                hideLoading(); if (it is resource.Resource.Success) (parentFragment as? ChangeMobileNumberFragment)?.binding?.viewPagerFragments?.setCurrentItem(3, true) else if (it is resource.Resource.Error) showError(it)
                            }

                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.timerText.setOnClickListener {
            if (isTimerFinished) {
                // The flag is cleared before the request, so repeated taps while the request runs
                // are ignored.
                isTimerFinished = false
                // The number is sent again as the enter-mobile step sent it, and its new challenge
                // takes the old one's place before the countdown starts again.
                (parentFragment as? ChangeMobileNumberFragment)?.let { parent ->
                    viewModel.repository.loginWithPhone(parent.enterMobileText!!, parent.confirmEmailText!!)
                        .asLiveData(viewModel.viewModelScope.coroutineContext)
                        .observe(viewLifecycleOwner) {
                            // On Error the flag returns to true so the user can tap again. On
                            // Success a new timer starts, and its ticks keep the flag false.
                            if (it is resource.Resource.Success) { parent.verifyMobileText = it.data?.challenge; initTimer() } else if (it is resource.Resource.Error) { isTimerFinished = true; showError(it) }
                        }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ADJUST_RESIZE makes the window resize its layout around the soft keyboard.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // The countdown starts once per view creation.
        initTimer()
    }

    // Appends a single typed digit to the code and moves focus to the next box
    private fun onDigitEntered(s: Editable?, view: TextView) {
        // Only text of exactly one character counts, so the empty text left by backspace or
        // setText(null) leaves the code and focus unchanged. For example, with "12" stored, typing
        // 3 in the third box gives "123" and focuses the fourth box.
        if (s != null && s.length == 1) {
            verificationCode.also {
                if (it.isNullOrEmpty()) {
                    verificationCode = s.toString()
                } else {
                    verificationCode += s
                }
            }
            view.requestFocus()
        }
    }

    companion object {

        const val INITIAL_INDEX = 0

    }
}
