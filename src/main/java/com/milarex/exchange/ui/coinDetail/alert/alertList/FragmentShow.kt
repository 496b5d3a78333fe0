/*
 * Adds a fragment over a host through the shared slide helper, then adjusts its transitions.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import androidx.fragment.app.Fragment
import app.ui.addFragmentWithSlide

/**
 * Opens this screen over host in the main frame, on the back stack when addBackStack is set, so
 * host keeps its view and its callbacks can still reach it. A given enter or exit transition
 * replaces the slide; without withSlide the screen appears without one.
 */
fun Fragment.show(host: Fragment, addBackStack: Boolean, enterTransition: Any?, exitTransition: Any?, withSlide: Boolean) {
    host.addFragmentWithSlide(this, addBackStack = addBackStack)
    // This runs before the explicit overrides below, so a given transition still applies even when
    // withSlide is false.
    if (!withSlide) {
        this.enterTransition = null
        this.exitTransition = null
    }
    // A null argument leaves the current transition alone; for example, withSlide true with both
    // arguments null keeps the slide.
    enterTransition?.let { this.enterTransition = it }
    exitTransition?.let { this.exitTransition = it }
}
