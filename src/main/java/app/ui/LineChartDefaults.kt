/*
 * Extension wrappers that let chart code call ChartStyler's helpers on the chart itself.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.R

/**
 * ChartStyler's calls on the chart they style.
 */
fun BarLineChartBase<*>.resetChart() = ChartStyler.resetChart(this)

/**
 * As ChartStyler.setupLineChartDefaults; with animate false the entrance animation is dropped.
 */
fun LineChart.setupLineChartDefaults(
    context: Context,
    entries: List<Entry>,
    lineColor: Int = ContextCompat.getColor(context, R.color.colorPrimary),
    gradientDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_gradient_primary),
    isExpanded: Boolean = true,
    animate: Boolean = true
) {
    // The colour and gradient defaults are resolved from context on each call, so a caller passing
    // nothing gets colorPrimary and bg_gradient_primary.
    ChartStyler.setupLineChartDefaults(this, context, entries, lineColor, gradientDrawable, isExpanded)
    // Runs after the shared styling, so isExpanded and the colours are applied the same way
    // whatever animate is.
    if (!animate) clearAnimation()
}
