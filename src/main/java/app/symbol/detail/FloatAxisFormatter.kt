/*
 * Formats each right-axis label by turning the float into its string form and passing that through
 * formatNumericString.
 */
package app.symbol.detail

import app.ui.formatNumericString
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Right-axis labels: the value as a formatted number.
 */
class FloatAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        value.toString().formatNumericString()
}
