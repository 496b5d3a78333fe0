/*
 * Builds each axis label by turning the float into its string form and passing that through
 * formatNumericString.
 */
package app.ui

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class AxisValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return value.toString().formatNumericString()
    }
}
