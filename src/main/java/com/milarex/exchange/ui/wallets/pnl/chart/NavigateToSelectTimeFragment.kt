/*
 * A function value that the select-time sheet calls with the chosen frame. It stores the frame on
 * PNLChartFragment and refetches the chart with a start date string and today's UTC date as the
 * end.
 */
package com.milarex.exchange.ui.wallets.pnl.chart

import app.utils.DateUtils
import com.milarex.exchange.data.model.PNLTimeFrames
import java.util.Calendar

/**
 * The time frame picked in the select-time sheet: it becomes the chart's time frame and the chart
 * is fetched again from the start of that frame until today (UTC).
 */
class NavigateToSelectTimeFragment(private val fragment: PNLChartFragment) : (PNLTimeFrames) -> Unit {

    override fun invoke(timeframe: PNLTimeFrames) {
        fragment.selectedTimeFrame = timeframe
        // Every frame shares this end date, today in UTC.
        val endDate = DateUtils.currentDate(isUTC = true).toString()
        when (timeframe) {
            PNLTimeFrames.ONE_WEEK ->
                fragment.fetchPnlChart(DateUtils.lastWeekDateString(isUTC = true), endDate)
            PNLTimeFrames.ONE_MONTH ->
                fragment.fetchPnlChart(DateUtils.lastMonthDate(isUTC = true).toString(), endDate)
            PNLTimeFrames.THREE_MONTH -> {
                // Three months back, counted from tomorrow
                val calendar = Calendar.getInstance()
                // Calendar is lenient, so day 32 rolls over. Example: from 31 January it becomes 1
                // February, and minus three months gives 1 November.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1)
                calendar.add(Calendar.MONTH, -3)
                fragment.fetchPnlChart(DateUtils.toMilarexDate(calendar, "yyyy-MM-dd", true).toString(), endDate)
            }
        }
    }
}
