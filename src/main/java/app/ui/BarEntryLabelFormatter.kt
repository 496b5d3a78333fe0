package app.ui

import com.github.mikephil.charting.data.BarEntry
import d5.a_2
import f5.d_2

class BarEntryLabelFormatter(val entries: List<BarEntry>) : d_2() {
    override fun a(value: Float, axis: a_2?): String {
        // An x value of 1.5 reads bar entry 1. Non-String data gives an empty label.
        return entries[value.toInt()].b as? String ?: ""
    }
}
