/*
 * Connects the web chart page to the app once it loads. onPageFinished runs a script that waits
 * for the widget's ready callback, then forwards every interval change to the object registered as
 * ApplicationBridge. That bridge must be added before the page loads for the call to resolve. The
 * error callbacks keep the default handling.
 */
package app.symbol.detail

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment

/**
 * Web client of the TradingView page; once the page has loaded, interval
 * changes of the chart are passed on to the app bridge.
 */
class TradingViewWebClient(
    url: String,
    val fragment: SymbolDetailFragment
) : WebViewClient() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Only the bundled index page gets the script. The URL is matched exactly, so any other
        // URL loaded into this view is skipped.
        if (url.equals("file:///android_asset/tradingVIew/index.html")) {
            // chart() is called only inside onChartReady, after the widget signals it is ready.
            // The script's return value is ignored.
            fragment.binding.tradingViewWebView.evaluateJavascript(
                """
                    tvWidget.onChartReady(function() {
                        tvWidget.chart().onIntervalChanged().subscribe(
                            null,
                            function(interval) {
                                ApplicationBridge.onIntervalChanged(interval);
                            }
                        );
                    });
                """, NoOpValueCallback.INSTANCE
            )
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        StringBuilder().apply {
            append(error?.errorCode)
            append(" , ")
            append(error?.description)
            append(", ")
            append(Gson().toJson(error))
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        "onReceivedHttpError " + Gson().toJson(errorResponse)
    }
}
