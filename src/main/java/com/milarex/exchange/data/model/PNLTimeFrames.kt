/*
 * Fixed set of PnL time ranges; toString returns each constant's matching text.
 */
package com.milarex.exchange.data.model

enum class PNLTimeFrames(private val type:String) {
    ONE_WEEK("ONE_WEEK"),
    ONE_MONTH("ONE_MONTH"),
    THREE_MONTH("THREE_MONTH");

    override fun toString(): String {
        return type
    }
}
