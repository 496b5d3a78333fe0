package app.symbol.detail

import app.ui.toGroupedNumberText
import d5.a_2
import f5.e_2

/**
 * Right-axis labels: the value as a formatted number.
 */
class FloatAxisFormatter : e_2() {
    override fun a(value: Float, axis: a_2?): String =
        value.toString().toGroupedNumberText()
}
