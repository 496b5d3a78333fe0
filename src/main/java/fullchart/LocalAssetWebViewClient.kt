package fullchart

import android.webkit.WebViewClient

/**
 * Web client of the full-screen chart, which shows the local chart page at url inside the web view.
 */
class LocalAssetWebViewClient(val url: String) : WebViewClient()
