/*
 * Turns an x-axis value into a date label by truncating it to an index into the entry list. It
 * then formats that entry's data string with an ISO-8601 offset pattern.
 */
package app.symbol.detail

import com.github.mikephil.charting.data.Entry
import app.utils.DateUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X-axis labels: the date stored in the entry at the label's index.
 */
class TimeAxisFormatter(
    val lineStatsToDate: List<Entry>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        // For example, value 3.7 reads entry 3. An index at or past the end gives an empty label,
        // and non-string data is formatted as an empty string.
        return if (index < lineStatsToDate.size) {
            lineStatsToDate[index].data.let {
                DateUtils.formatDate(it as? String ?: "", "yyyy-MM-dd'T'HH:mm:ssXXX")
            }
        } else ""
    }
}
