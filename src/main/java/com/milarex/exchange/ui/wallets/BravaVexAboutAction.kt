/*
 * Logs the BravaVex about event, then slides a web view of a support article over the wallets
 * screen, using that screen's parent fragment manager.
 */
package com.milarex.exchange.ui.wallets

import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.ui.webviewFragment.WebViewFragment

class BravaVexAboutAction(
    private val fragment: WalletsFragment
): () -> Unit {
    override fun invoke() {
        val url: String
        with(fragment) {
            viewModel.logEvent(AnalyticsEvents.BRAVAVEX_ABOUT)
            // Both branches put the current language code into the path and differ only in the
            // article id, so "fa" gets one article and every other language gets the other.
            url = if (viewModel.language() == "fa") {
                "https://support.exchange.example/hc/${viewModel.language()}" +
                    "/articles/1000000000001-connect-bravavex-wallet"
            } else {
                "https://support.exchange.example/hc/${viewModel.language()}" +
                        "/articles/1000000000002-connect-bravavex-wallet"
            }
            val fragment = WebViewFragment.newInstance(url, false)
            replaceFragmentWithSlide(
                fragment = fragment,
                fragmentManager = parentFragmentManager
            )
        }
    }
}
