/*
 * Runs on a Timer background thread and posts a DispatchTask with the fragment and typed text to
 * the main looper, where view work may run.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import android.os.Handler
import android.os.Looper
import android.text.Editable
import app.prefs.DispatchTask
import java.util.TimerTask

class SearchQueryTimerTask(
    private val fragment: SearchCoinInAllMarketsFragment,
    private val editable: Editable?
) : TimerTask() {
    override fun run() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(DispatchTask(fragment, editable))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
