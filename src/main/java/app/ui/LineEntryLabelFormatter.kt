package app.ui

import com.github.mikephil.charting.data.Entry
import d5.a_2
import f5.d_2

class LineEntryLabelFormatter(val entries: List<Entry>) : d_2() {
    override fun a(value: Float, axis: a_2?): String {
        // An x value of 2.7 truncates to index 2. Non-String data gives an empty label.
        return entries[value.toInt()].b as? String ?: ""
    }
}
