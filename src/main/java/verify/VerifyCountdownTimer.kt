/*
 * Runs the same one-second countdown for VerifyFragment, showing mm:ss in the timer text and the
 * resend prompt in greenblue at the end; it sets no enabled flag.
 */
package verify

import android.os.CountDownTimer
import com.milarex.exchange.R
import com.milarex.exchange.ui.login.verify.VerifyFragment
import androidx.core.content.ContextCompat

class VerifyCountdownTimer(val fragment: VerifyFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.binding.timerText.text = fragment.getString(R.string.resend_otp_sms)
        fragment.binding.timerText.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.greenblue
            )
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        // For 59999 ms, integer division gives 59 s, so 00:59, and the display never rounds up.
        val timerValue = String.format(
            "%02d:%02d",
            millisUntilFinished / 1000 % 3600 / 60,
            millisUntilFinished / 1000 % 60
        )
        fragment.binding.timerText.text =
            String.format(fragment.getString(R.string.timer_text), timerValue)
    }
}
