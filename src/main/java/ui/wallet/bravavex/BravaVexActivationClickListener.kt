/*
 * Handles taps on the activation sheet. One mode dismisses the sheet. The other records an
 * analytics event, checks that the code field is not empty and, if it has text, sends the code for
 * verification. Results from verification are observed by a ResultObserver built on the fragment.
 */
package ui.wallet.bravavex

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.asLiveData
import com.milarex.exchange.R
import app.observers.ResultObserver
import com.milarex.exchange.data.model.AnalyticsEvents
import models.Outcome
import com.milarex.exchange.ui.wallets.bravavex.bravaVexWalletActivation.BravaVexWalletActivationFragment

// mode 0 dismisses the sheet, anything else validates the input and submits it
class BravaVexActivationClickListener(
    private val fragment: BravaVexWalletActivationFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.dismiss()
            else -> {
                // The event is logged before validation, so a tap with an empty field still
                // records it.
                fragment.viewModel.analyticsRepository.logEvent(AnalyticsEvents.BRAVAVEX_SEND_OTP)
                with(fragment.binding) {
                    // Outcome serves as a local pass or fail. Error carries the message that
                    // reportDefault shows, and Empty means the field has text.
                    val validate = if (TextUtils.isEmpty(codeInput.text))
                        Outcome.Error(fragment.getString(R.string.error_field_cant_be_null))
                    else
                        Outcome.Empty

                    when (validate) {
                        is Outcome.Error -> fragment.reportDefault(
                            validate.exception
                        )
                        is Outcome.Empty -> {
                            val viewModel = fragment.viewModel
                            // The field text is sent as it is, and observation follows the
                            // fragment's view lifecycle.
                            viewModel.bravaVexRepository.verifyBravaVex(fragment.binding.codeInput.text.toString())
                                .asLiveData(viewModel.coroutineContext)
                                .observe(
                                    fragment.viewLifecycleOwner,
                                    ResultObserver(fragment)
                                )
                        }
                    }
                }
            }
        }
    }
}
