package app.ui

import com.github.mikephil.charting.data.Entry
import d5.a_2
import f5.d_2

class ChartEntryLabelFormatter(val entries: List<Entry>) : d_2() {
    override fun a(value: Float, axis: a_2?): String {
        // The float is truncated to an index, so 3.9 reads entry 3. Non-String data gives "".
        return entries[value.toInt()].b as? String ?: ""
    }
}
