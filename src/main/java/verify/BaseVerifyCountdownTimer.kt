/*
 * Counts down in one-second ticks for a verify screen and writes the remaining time into the
 * fragment's timer text. It sets the fragment's enabled flag to true while ticking and to false
 * once finished, when the text switches to the resend prompt in colorPrimaryDark.
 */
package verify

import android.os.CountDownTimer
import app.common.ScopedViewModel
import com.milarex.exchange.R
import com.milarex.exchange.ui.login.verify.BaseVerifyFragment
import androidx.core.content.ContextCompat

class BaseVerifyCountdownTimer(
    millisInFuture: Long,
    val fragment: BaseVerifyFragment<ScopedViewModel>
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        if (fragment.enabled) {
            fragment.enabled = false
        }

        fragment.binding.timerText.text = fragment.getString(R.string.resend_otp_sms)
        fragment.binding.timerText.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.colorPrimaryDark
            )
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        // Minutes then seconds: 125000 ms gives 125 s, 125 % 3600 / 60 = 2 and 125 % 60 = 5, so
        // 02:05; whole hours are dropped by % 3600.
        val timerValue = String.format(
            "%02d:%02d",
            millisUntilFinished / 1000 % 3600 / 60,
            millisUntilFinished / 1000 % 60
        )
        fragment.binding.timerText.text =
            String.format(fragment.getString(R.string.timer_text), timerValue)
        if (!fragment.enabled) {
            fragment.enabled = true
        }
    }
}
