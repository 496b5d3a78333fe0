/*
 * A base for code-entry screens that run one resend countdown at a time and stop it together with
 * the view.
 */
package com.milarex.exchange.ui.login.verify

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.ScopedViewModel
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentVerifyBinding
import verify.BaseVerifyCountdownTimer

/**
 * Code-entry screen with a resend countdown: BaseVerifyCountdownTimer shows the time left in
 * timerText and keeps enabled true while it runs.
 */
abstract class BaseVerifyFragment<V : ScopedViewModel> :
    BaseViewBindingViewModelFragment<FragmentVerifyBinding, V>() {

    @JvmField
    var isCountingDown = false

    var enabled: Boolean
        get() = isCountingDown
        set(value) {
            isCountingDown = value
        }

    private var countDownTimer: CountDownTimer? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyBinding =
        FragmentVerifyBinding::inflate

    @JvmOverloads
    fun startCountDown(millisInFuture: Long = 5 * 60 * 1000L) {
        // Any running timer is cancelled first, so a restart never leaves two timers updating the
        // same view.
        countDownTimer?.cancel()
        // The cast changes only the generic type, which is erased at runtime, so it cannot fail.
        @Suppress("UNCHECKED_CAST")
        countDownTimer = BaseVerifyCountdownTimer(
            millisInFuture,
            this as BaseVerifyFragment<ScopedViewModel>
        ).start()
    }

    /**
     * The timer stops before super runs, so it cannot touch the released views. The flag is reset
     * so that a recreated view starts idle.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        isCountingDown = false
        super.onDestroyView()
    }
}
