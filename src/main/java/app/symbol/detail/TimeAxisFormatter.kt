package app.symbol.detail

import com.github.mikephil.charting.data.Entry
import app.utils.DateUtils
import d5.a_2
import f5.d_2

/**
 * X-axis labels: the date stored in the entry at the label's index.
 */
class TimeAxisFormatter(
    val lineStatsToDate: List<Entry>
) : d_2() {
    override fun a(value: Float, axis: a_2?): String {
        val index = value.toInt()
        return if (index < lineStatsToDate.size) {
            lineStatsToDate[index].data.let {
                DateUtils.formatDate(it as? String ?: "", "yyyy-MM-dd'T'HH:mm:ssXXX")
            }
        } else ""
    }
}
