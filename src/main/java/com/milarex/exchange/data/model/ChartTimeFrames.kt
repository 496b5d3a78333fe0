/*
 * Interval codes for the symbol chart.
 */
package com.milarex.exchange.data.model

/**
 * Chart time frames of the symbol chart; toString gives the interval the chart page takes.
 */
enum class ChartTimeFrames(private val interval: String) {
    ONE_MINUTE("1"),
    FIFTEEN_MINUTES("15"),
    ONE_HOUR("60"),
    FOUR_HOURS("240"),
    ONE_DAY("1D");

    /**
     * String templates and concatenation give "60", not "ONE_HOUR"; name still gives the constant.
     */
    override fun toString(): String = interval
}
