package app.ui

import d5.a_2
import f5.e_2

class AxisValueFormatter : e_2() {

    override fun a(value: Float, axis: a_2?): String {
        // Formats the float's string form, for example 1500.0 for 1500f.
        return value.toString().formatNumericString()
    }
}
