/*
 * Runs on the timer's own thread when it fires and posts a DispatchTask built from the fragment
 * and the edited text onto a main-looper Handler.
 */
package com.milarex.exchange.ui.search

import android.os.Handler
import android.os.Looper
import android.text.Editable
import app.prefs.DispatchTask
import java.util.TimerTask

class DebouncedSearchTask(val fragment:TradeSearchFragment,val editable:Editable) : TimerTask() {
    override fun run() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(DispatchTask(fragment,editable))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
