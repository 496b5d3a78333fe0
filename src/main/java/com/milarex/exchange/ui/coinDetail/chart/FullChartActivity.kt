/*
 * Shows a full-screen chart for one symbol by loading a bundled HTML page from the app's assets
 * into a WebView. In onCreate the theme is read first, then the SymbolsItem extra, and from these
 * the WebView is set up: a touch listener, JavaScript settings, a ChartWidgetBridge exposed to the
 * page, and a client bound to the same asset URL that is then loaded. The activity is also a
 * CoroutineScope whose coroutines run as children of one Job on the main dispatcher.
 */
package com.milarex.exchange.ui.coinDetail.chart

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.data.model.ChartTimeFrames
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.ActivityTradingViewBinding
import fullchart.ChartTouchListener
import fullchart.FullChartViewModel
import fullchart.LocalAssetWebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import app.symbol.detail.ChartWidgetBridge

@SuppressLint("SetJavaScriptEnabled")
class FullChartActivity : BaseViewModelActivity<ActivityTradingViewBinding, FullChartViewModel>(), CoroutineScope {

    var touchStartX: Float = 0.0f
    var touchStartY: Float = 0.0f

    lateinit var symbolsItem : SymbolsItem

    /**
     * Parent job for coroutineContext, so every coroutine launched in this scope is its child.
     */
    val job = Job()

    override val bindingInflater: (inflater: LayoutInflater) -> ActivityTradingViewBinding =
        ActivityTradingViewBinding::inflate

    // Coroutines started from this activity run on the main thread
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is taken from the view model's setting repository and assigned ahead of
        // super.onCreate, so it is already set while the base class's creation runs.
        themeMode = viewModel.settingRepository.getThemeMode()
        super.onCreate(savedInstanceState)
        // The activity must be started with a SymbolsItem under the "symbolsItem" key; a missing
        // or differently typed extra makes this cast throw.
        symbolsItem = intent.getSerializableExtra("symbolsItem") as SymbolsItem
        binding.webView.setOnTouchListener(ChartTouchListener(this))
        // The chart page needs JavaScript; file URLs may read other file URLs, while universal
        // access from file URLs stays off.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false
        }
        // The page's scripts reach this object as "ApplicationBridge", created with the symbol,
        // the current theme, a one-day time frame and full-screen mode.
        binding.webView.addJavascriptInterface(
            ChartWidgetBridge(this.baseContext,symbolsItem.symbol,viewModel.settingRepository.getThemeMode(),ChartTimeFrames.ONE_DAY,fullScreen = true),
            "ApplicationBridge"
        )
        binding.webView.webViewClient =
            LocalAssetWebViewClient("file:///android_asset/tradingVIew/index.html")
        binding.webView.loadUrl("file:///android_asset/tradingVIew/index.html")
        // Remote inspection of the WebView is turned on only when the app is built with the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override val viewModelClass: KClass<FullChartViewModel>
        get() = FullChartViewModel::class
}
