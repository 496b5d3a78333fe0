/*
 * A CountDownTimer that ticks once a second and writes the remaining time as mm:ss into the
 * field's action button.
 */
package timer

import android.os.CountDownTimer
import app.ui.enableView
import com.milarex.exchange.R
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText

/**
 * Counts down on the field's action button while a sent code is valid, then enables the button
 * again so the code can be resent.
 */
class ActionCountdown(millisInFuture: Long, val editText: MilarexActionableEditText) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Minutes are taken within the hour and seconds within the minute. For example, 125000 ms
        // is 125 s; 125 % 3600 / 60 = 2 and 125 % 60 = 5, giving "02:05".
        editText.binding.btnAction.text = String.format(
            "%02d:%02d",
            millisUntilFinished / 1000 % 3600 / 60,
            millisUntilFinished / 1000 % 60
        )
    }

    override fun onFinish() {
        editText.binding.btnAction.text = editText.context.getString(R.string.resend_otp_sms)
        editText.binding.btnAction.enableView()
    }
}
