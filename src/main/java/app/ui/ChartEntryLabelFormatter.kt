/*
 * Truncates the axis value to an entry index and shows that entry's string data; an index outside
 * the list or non-string data gives an empty label.
 */
package app.ui

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartEntryLabelFormatter(val entries: List<Entry>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return entries.getOrNull(value.toInt())?.data as? String ?: ""
    }
}
