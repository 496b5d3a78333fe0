/*
 * Counts down once per second on the activation sheet's timer label, then replaces the label with
 * a resend prompt when time runs out.
 */
package ui.wallet.bravavex

import android.os.CountDownTimer
import com.milarex.exchange.R
import com.milarex.exchange.ui.wallets.bravavex.bravaVexWalletActivation.BravaVexWalletActivationFragment

class OtpCountDownTimer(private val fragment : BravaVexWalletActivationFragment, time : Long)  :CountDownTimer(time, 1000){
    override fun onFinish() {
        fragment.binding.let {
            it.timerText.text = fragment.getString(R.string.resend_otp_sms)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // For 125000 ms left: secondsLeft is 125, minutes are (125 % 3600) / 60 = 2 and seconds
        // are 5, which gives 02:05. Whole hours are dropped.
        val secondsLeft = millisUntilFinished / 1000
        val timerText = String.format("%02d:%02d", (secondsLeft % 3600) / 60, (secondsLeft % 60))

        fragment.binding.let {
            it.timerText.text = String.format(fragment.getString(R.string.timer_text), timerText)
        }
    }
}
