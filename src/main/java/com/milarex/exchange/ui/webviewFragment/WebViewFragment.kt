/*
 * Shows a web page in one of two ways, chosen by the fragment's arguments. When needToParseURL is
 * true, it builds an address from a site base, the current language and the given path. It then
 * downloads and parses that page with Jsoup in a coroutine, removes header and navigation
 * elements, and posts the URL and document to viewModel.pageLiveData, where initViews observes
 * them through ResultObserver. Otherwise it loads the url directly in the WebView and hides the
 * progress bar once the page finishes. Create instances with newInstance so that onCreate finds
 * its arguments before onViewCreated reads them.
 */
package com.milarex.exchange.ui.webviewFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.observers.ResultObserver
import app.ui.hideView
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentWebviewBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class WebViewFragment :
    BaseViewBindingViewModelFragment<FragmentWebviewBinding, WebViewFragmentViewModel>() {

    private lateinit var url: String
    /**
     * A notNull delegate throws IllegalStateException if read before onCreate assigns it.
     */
    private var needToParseURL by Delegates.notNull<Boolean>()
    private var isAppVersion by Delegates.notNull<Boolean>()


    companion object {
        fun newInstance(
            url: String,
            needToParseURL: Boolean = true,
            isAppVersion: Boolean = true
        ): WebViewFragment {
            // The values go into arguments rather than fields so they survive the system
            // recreating the fragment.
            val bundle = Bundle()
            val webViewFragment = WebViewFragment()
            bundle.putString("url", url)
            bundle.putBoolean("needToParseURL", needToParseURL)
            bundle.putBoolean("isAppVersion", isAppVersion)
            webViewFragment.arguments = bundle
            return webViewFragment
        }
    }

    override val viewModelClass = WebViewFragmentViewModel::class

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentWebviewBinding
        get() = FragmentWebviewBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing, url falls back to an empty string and both flags fall back to
        // true, matching newInstance's defaults.
        url = arguments?.getString("url", "") ?: ""
        needToParseURL = arguments?.getBoolean("needToParseURL", true) ?: true
        isAppVersion = arguments?.getBoolean("isAppVersion", true) ?: true

    }


    override fun onDestroyView() {
        binding.contentWebView.destroy()
        super.onDestroyView()
    }

    @JavascriptInterface
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentWebView.settings.javaScriptEnabled = true
        binding.contentWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.contentWebView.settings.useWideViewPort = true
        // Passing true clears the disk cache as well, so each visit fetches the page again.
        binding.contentWebView.clearCache(true)
        binding.contentWebView.settings.builtInZoomControls = false
        binding.contentWebView.settings.setSupportZoom(false)
        binding.contentWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.contentWebView.settings.allowFileAccess = true
        binding.contentWebView.settings.domStorageEnabled = true
        binding.contentWebView.settings.loadWithOverviewMode = true
        WebView.setWebContentsDebuggingEnabled(false)

        if (needToParseURL) {

            // url is a path added after the language code. For example, code "en" with url "/fees"
            // gives ".../en/app/fees" when isAppVersion is true, and ".../en/fees" otherwise.
            // The system property milarex.api.url (e.g. http://127.0.0.1:8080) points the site at that host.
            val site = System.getProperty("milarex.api.url") ?: "https://exchange.example"
            val finalUrl = if (isAppVersion)
                "$site/${viewModel.languageSettings.getLanguage()}/app"+ url
            else
                "$site/${viewModel.languageSettings.getLanguage()}"+ url
            // GlobalScope keeps the network call off the main thread, and the coroutine is not
            // cancelled when the fragment goes away.
            GlobalScope.launch {


        try {
            val link = finalUrl
            // The request sends a desktop browser User-Agent and waits at most 30 × 1000 = 30000
            // ms; get() throws on a timeout or an HTTP error status, and the catch below handles
            // it.
            val doc: Document = Jsoup.connect(link)
                .header(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36"
                )
                .timeout(30 * 1000).get()

            // strip the site's own header and navigation from the page
            doc.select("header-container").remove()
            // Jsoup select takes CSS selectors, so a bare word matches a tag name; the multi-word
            // selector on the next lines is read as nested descendant tags.
            doc.select("header").remove()
            doc.select("header").remove()
            doc.select("appbar-root").remove()
            doc.select("navbar header-nav navbar-expand-lg").remove()

        // postValue is used because this runs on a background thread; LiveData then delivers the
        // pair on the main thread.
        viewModel.pageLiveData.postValue(Pair(finalUrl,doc))
        } catch (e: Exception) {
            // On failure the error is only logged and nothing is posted, so the observer receives
            // no page.
            Log.i("naaaaaaaaaaaa", "error is $e")
        }
        }
    }else{
        // In this branch the url is loaded exactly as given, without the language or the app path.
        binding.contentWebView.loadUrl(url)
            binding.contentWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // The progress bar is hidden only if it is still showing, so repeated
                    // onPageFinished calls do nothing more.
                    if (binding.progressBarWebViewLoading.isVisible)
                        binding.progressBarWebViewLoading.hideView()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning the default result lets the WebView handle navigation itself
                    // instead of passing it to another app.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    override fun initViews() {
        // The observer is tied to viewLifecycleOwner, so it gets the latest stored value when the
        // view starts and stops when the view is destroyed.
        viewModel.pageLiveData.observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )
    }
}
