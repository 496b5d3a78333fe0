package app.ui

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.milarex.exchange.R
import d5.a_2
import e5.k_2
import f5.d_2

object ChartStyler {
    
    /**
     * Setup a line chart with consistent styling
     */
    fun setupLineChart(
        chart: LineChart,
        context: Context,
        entries: List<Entry>,
        lineColor: Int,
        gradientDrawable: Drawable?,
        isExpanded: Boolean
    ) {
        // Create LineDataSet with consistent styling
        val dataSet = LineDataSet(entries, null).apply {
            J = false
            W0(2f)
            j = false
            B = true
            
            C = LineDataSet.Mode.LINEAR
            R0(lineColor)
            y = gradientDrawable
        }
        
        val lineData = k_2(dataSet)
        
        // Setup X axis
        chart.xAxis.apply {
            s = true
            H = XAxis.XAxisPosition.BOTTOM
        }
        
        // Remove all views first
        chart.removeAllViews()
        
        // Setup chart basics
        chart.description.a = false
        chart.legend.a = false
        chart.axisLeft.f = context.resolveThemeColor(R.attr.milarex_TextColor)
        chart.xAxis.d = ResourcesCompat.getFont(context, R.font.font_number_regular)
        chart.axisLeft.a = true
        chart.axisRight.a = false
        
        // Add entrance animation
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        chart.animation = animation
        chart.f(500, 1000)
        
        // Set data
        chart.data = lineData
        
        // Configure X axis
        val numberFont = ResourcesCompat.getFont(context, R.font.font_number_regular)
        chart.xAxis.apply {
            d = numberFont
            u = true

            // Configure interaction
            chart.setTouchEnabled(false)
            chart.setDragEnabled(true)
            chart.setScaleEnabled(false)
            chart.setPinchZoom(false)

            v = true
            // Label each x value with the entry's data, or nothing when it has none
            h(object : d_2() {
                override fun a(value: Float, axis: a_2?): String {
                    var label = ""
                    // Unlike the standalone formatter classes, an out-of-range index or failed
                    // lookup is caught here and yields an empty label.
                    try {
                        val text = entries[value.toInt()].b as? String
                        if (text != null) {
                            label = text
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                    return label
                }
            })
        }
        
        // Configure Y axis
        chart.axisLeft.apply {
            h(AxisValueFormatter())
        }
        
        // Set fonts
        chart.xAxis.d = numberFont
        chart.axisLeft.d = numberFont
        
        // Set colors
        chart.xAxis.j = context.resolveThemeColor(R.attr.milarex_BackgroundCard)
        chart.xAxis.f = context.resolveThemeColor(R.attr.milarex_TextColor)
        
        // Reset specific properties
        with(chart.xAxis) {
            w = null
            G = 0f
            // 24 dp is converted to pixels with this chart's resources. A collapsed chart reuses
            // the value as its last posted offset.
            F = dpToPx(24, chart.resources)
            g(5, true)
        }
        
        chart.legend.a = false
        
        // Collapsed charts hide the left axis and clear the x-axis flag s. The four offsets are
        // queued with post, so they apply on a later UI-thread pass.
        if (!isExpanded) {
            chart.axisLeft.a = false
            val yOffset = chart.xAxis.F
            chart.t0 = true
            chart.post(c5.a_2(chart, 0f, 0f, 0f, yOffset))
            chart.xAxis.s = false
            
        }
        
        // Refresh chart
        chart.invalidate()
    }
    
    /**
     * Helper function to simplify calling setupLineChart with common styling parameters
     */
    fun setupLineChartDefaults(
        chart: LineChart,
        context: Context,
        entries: List<Entry>,
        lineColor: Int = ContextCompat.getColor(context, R.color.colorPrimary),
        gradientDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_gradient_primary),
        isExpanded: Boolean = true
    ) {
        // Defaults are resolved from the context on each call: the primary colour, the primary
        // gradient, and an expanded chart.
        setupLineChart(chart, context, entries, lineColor, gradientDrawable, isExpanded)
    }
    
    /**
     * Apply consistent styling to a LineDataSet
     */
    fun styleLineDataSet(dataSet: LineDataSet, context: Context, color: Int) {
        // Uses the same line width of 2 and linear mode as setupLineChart, but does not touch the
        // y drawable.
        dataSet.apply {
            j = false
            R0(color)
            J = false
            W0(2f)
            j = false
            C = LineDataSet.Mode.LINEAR
        }
    }
    
    /**
     * Reset and clean up a chart (BarChart or LineChart)
     */
    fun resetChart(chart: BarLineChartBase<*>) {
        // Reset viewport and transformation matrices
        val m = chart.s0
        val viewPortHandler = chart.A
        
        viewPortHandler.g = 1f
        viewPortHandler.e = 1f
        m.set(viewPortHandler.a)
        val vals = viewPortHandler.n
        // All nine entries are zeroed, then refilled from m. Afterwards only translation (0) and
        // scale (1) are overwritten, so skew and perspective keep m's values.
        for (i in 0 until 9) {
            vals[i] = 0f
        }
        m.getValues(vals)
        vals[Matrix.MTRANS_X] = 0f
        vals[Matrix.MTRANS_Y] = 0f
        vals[Matrix.MSCALE_X] = 1f
        vals[Matrix.MSCALE_Y] = 1f
        m.setValues(vals)
        viewPortHandler.m(m, chart, false)
        
        chart.g()
        chart.postInvalidate()
        
        // Clear data
        val data = chart.data
        // Without data, only the viewport and axis state are reset.
        if (data != null) {
            data.i?.clear()
            data.k()
        }
        
        // Reset axes
        chart.xAxis.h(null)
        
        // Reset other properties
        chart.o()
        chart.b = null
        chart.G = false
        chart.H = null
        chart.u.c = null
        
        // Refresh view
        chart.invalidate()
        chart.invalidate()
    }
    
}
