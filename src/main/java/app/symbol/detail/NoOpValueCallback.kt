/*
 * A shared callback that discards script results.
 */
package app.symbol.detail

import android.webkit.ValueCallback

/**
 * Result callback for chart page scripts whose result is not used.
 */
class NoOpValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}

    companion object {
        val INSTANCE = NoOpValueCallback()
        /**
         * instance and INSTANCE both return the same single object.
         */
        val instance get() = INSTANCE
    }
}
