/*
 * Handles clicks on the terms dialog by action code. Code 0 logs a register event, dismisses the
 * dialog and slides in a web page using the parent fragment manager. Code 1 logs a have-account
 * event and observes the registration flow through a ResultObserver. Any other code only dismisses
 * the dialog.
 */
package app.lorrilin

import android.view.View

import androidx.lifecycle.asLiveData

import app.observers.ResultObserver

import app.ui.replaceFragmentWithSlide

import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.ui.wallets.bravavex.bravaVexTerms.BravaVexTermsAndConditionsFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment

class BravaVexTermsClickListener(
    val fragment: BravaVexTermsAndConditionsFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.viewModel.analyticsRepository.logEvent(AnalyticsEvents.BRAVAVEX_REGISTER)
                fragment.dismiss()
                fragment.replaceFragmentWithSlide(
                    WebViewFragment.newInstance("https://bravavex.com/", false),
                    fragmentManager = fragment.parentFragmentManager
                )
            }

            1 -> {
                fragment.viewModel.analyticsRepository.logEvent(AnalyticsEvents.BRAVAVEX_HAVE_ACCOUNT)
                // Observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed.
                fragment.viewModel.bravaVexRepository.registerInBravaVex().asLiveData(fragment.viewModel.context).observe(fragment.viewLifecycleOwner,ResultObserver(fragment))
            }

            else -> {
                fragment.dismiss()

            }
        }
    }

}
