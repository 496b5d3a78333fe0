/*
 * Fired on a Timer thread, it posts a DispatchTask with the fragment and the live Editable to the
 * main Looper, so that work runs on the UI thread.
 */
package com.milarex.exchange.ui.selectCoin

import android.os.Handler
import android.os.Looper
import android.text.Editable
import app.prefs.DispatchTask
import java.util.TimerTask

class SearchDebounceTask(
    private val fragment: SelectAssetFragment,
    private val editable: Editable
) : TimerTask() {
    override fun run() {
        val lifecycleExecutor = Handler(Looper.getMainLooper())
        lifecycleExecutor.post(DispatchTask(fragment, editable))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
