/*
 * Calls the fragment's onDismissListener, if one is set, then dismisses the fragment.
 */
package com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert

class BravaVexConvertFragmentDismissCallback(private val fragment: BravaVexConvertFragment) : () -> Unit {

    override fun invoke() {
        // Runs before dismiss, so the listener still sees the fragment before it closes.
        fragment.onDismissListener?.invoke()
        fragment.dismiss()
    }
}
