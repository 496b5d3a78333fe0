/*
 * Labels an axis by truncating the value to an index, for example 2.9 to 2, and showing that bar
 * entry's string data, else an empty label.
 */
package app.ui

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class BarEntryLabelFormatter(val entries: List<BarEntry>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return entries.getOrNull(value.toInt())?.data as? String ?: ""
    }
}
