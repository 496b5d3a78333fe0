/*
 * Serves a chart page running in a WebView with its constructor values through JavaScript-callable
 * methods, and shows the page's callbacks and log messages as short toasts. Values are fixed at
 * construction, so the getters return the same answers on every call.
 */
package app.symbol.detail

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.google.gson.Gson
import com.milarex.exchange.data.model.ChartTimeFrames

class ChartWidgetBridge(
    private val context: Context,
    private val symbol: String,
    private val theme: Int,
    private val interval: ChartTimeFrames,
    private val fullScreen: Boolean = false
) {
    @JavascriptInterface
    fun getSymbol(): String = symbol
    @JavascriptInterface
    fun getPreset(): String? = if(fullScreen) null else "mobile"
    @JavascriptInterface
    fun getTheme(): String = if (theme == 2) "light" else "dark"
    @JavascriptInterface
    fun getInterval(): String = interval.toString()
    @JavascriptInterface
    fun isFullScreen(): Boolean = fullScreen
    @JavascriptInterface
    fun isLightTheme(): Boolean = theme == 2

    @JavascriptInterface
    fun onIntervalChanged(newInterval: String) {
        Toast.makeText(context, "New chart widget interval is $newInterval", Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun printMessage(message: String) {
        Toast.makeText(context, "message print $message", Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun printJavaScriptLog(log: String) {
        Toast.makeText(context, log, Toast.LENGTH_SHORT).show()
    }

    /**
     * Non-string values are serialized with Gson, so a number 5 shows as "5" and a map as a JSON
     * object.
     */
    @JavascriptInterface
    fun printJavaScriptLog(log: Any) {
        Gson().toJson(log).apply {
            Toast.makeText(context, "$this", Toast.LENGTH_SHORT).show()
        }
    }
}
