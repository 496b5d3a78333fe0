/*
 * Holds state only, with no methods of its own. As view model state, pageLiveData keeps its last
 * page while the fragment's view is recreated.
 */
package com.milarex.exchange.ui.webviewFragment

import androidx.lifecycle.MutableLiveData
import app.common.ScopedViewModel
import org.jsoup.nodes.Document
import setting.SettingRepository

/**
 * languageSettings gives the language code that starts the page path. pageLiveData carries a
 * fetched page as its address and its trimmed document.
 */
class WebViewFragmentViewModel(val languageSettings: SettingRepository) : ScopedViewModel() {
    val pageLiveData = MutableLiveData<Pair<String, Document>>()
}
