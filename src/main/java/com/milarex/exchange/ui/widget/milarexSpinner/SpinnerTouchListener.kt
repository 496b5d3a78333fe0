/*
 * The click fires on every ACTION_UP, including one that ends a drag, and never on a down, move or
 * cancel event.
 */
package com.milarex.exchange.ui.widget.milarexSpinner

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Reports a finished tap on the spinner as a click on [spinner], the MilarexSpinner that owns it.
 * The touch is not consumed, so the spinner still opens its list.
 */
class SpinnerTouchListener(
    private val listener: View.OnClickListener,
    private val spinner: View
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // The listener receives the owning spinner, not the view that was touched.
            listener.onClick(spinner)
        }
        return false
    }
}
