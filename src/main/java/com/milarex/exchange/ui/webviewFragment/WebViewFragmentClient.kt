/*
 * Reacts only to finished page loads, by reaching into the fragment's binding.
 */
package com.milarex.exchange.ui.webviewFragment

import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.hideView

/**
 * Hides the loading bar once the parsed page has been drawn.
 */
class WebViewFragmentClient(private val fragment: WebViewFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The callback can arrive after the fragment's view is gone, and then the binding is not
        // touched.
        if (fragment.view != null) fragment.binding.progressBarWebViewLoading.hideView()
    }
}
