/*
 * Styles MPAndroidChart line charts the same way and resets bar or line charts to an empty,
 * unscaled state. setupLineChartDefaults fills in the primary color, the primary gradient and
 * expanded layout, then delegates to setupLineChart. That method builds one filled dataset from
 * the entries, styles both axes with theme colors and the number font, and starts an animation. It
 * then applies the collapsed-mode overrides last and redraws. The x-axis formatter keeps the
 * entries list, so labels track that list's data strings. resetChart undoes zoom and pan, empties
 * the datasets and clears the chart.
 */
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
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter

object ChartStyler {
    
    /**
     * Setup a line chart with consistent styling
     */
    @JvmStatic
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
            setDrawCircles(false)
            lineWidth = 2f
            setDrawValues(false)
            setDrawFilled(true)
            
            // LINEAR draws straight segments between points rather than smoothed curves.
            mode = LineDataSet.Mode.LINEAR
            setColor(lineColor)
            fillDrawable = gradientDrawable
        }
        
        val lineData = LineData(dataSet)
        
        // Setup X axis
        chart.xAxis.apply {
            setDrawGridLines(true)
            position = XAxis.XAxisPosition.BOTTOM
        }
        
        // Remove all views first
        chart.removeAllViews()
        
        // Setup chart basics
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisLeft.textColor = context.resolveThemeColor(R.attr.milarex_TextColor)
        chart.xAxis.typeface = ResourcesCompat.getFont(context, R.font.font_number_regular)
        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        
        // Add entrance animation
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        chart.animation = animation
        // Animates the x direction over 500 ms and the y direction over 1000 ms.
        chart.animateXY(500, 1000)
        
        // Set data
        chart.data = lineData
        
        // Configure X axis
        val numberFont = ResourcesCompat.getFont(context, R.font.font_number_regular)
        chart.xAxis.apply {
            typeface = numberFont
            setDrawLabels(true)

            // Configure interaction
            chart.setTouchEnabled(false)
            chart.setDragEnabled(true)
            chart.setScaleEnabled(false)
            chart.setPinchZoom(false)

            // Centers each label between grid lines instead of placing it on one.
            setCenterAxisLabels(true)
            // Label each x value with the entry's data, or nothing when it has none
            setValueFormatter(object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    var label = ""
                    try {
                        // An index outside the list throws and is caught, leaving the label empty;
                        // for example 7.4 on five entries gives index 7, and so does a negative
                        // index.
                        val text = entries[value.toInt()].data as? String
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
            // Y labels go through AxisValueFormatter, so they use formatNumericString.
            setValueFormatter(AxisValueFormatter())
        }
        
        // Set fonts
        chart.xAxis.typeface = numberFont
        chart.axisLeft.typeface = numberFont
        
        // Set colors
        chart.xAxis.axisLineColor = context.resolveThemeColor(R.attr.milarex_BackgroundCard)
        chart.xAxis.textColor = context.resolveThemeColor(R.attr.milarex_TextColor)
        
        // Reset specific properties
        with(chart.xAxis) {
            disableAxisLineDashedLine()
            labelRotationAngle = 0f
            // This height, 24 dp in pixels, is reused below as the bottom viewport offset for
            // collapsed charts.
            mLabelRotatedHeight = 24.dpToPx(chart.resources)
            // The true flag forces exactly five evenly spaced labels, whatever the data range.
            setLabelCount(5, true)
        }
        
        chart.legend.isEnabled = false
        
        // Collapsed charts hide the left axis and the x-axis grid lines. The four offsets are
        // queued with post, so they apply on a later UI-thread pass.
        if (!isExpanded) {
            chart.axisLeft.isEnabled = false
            // The left, top and right offsets are zero, and only the label height is kept at the
            // bottom, so x labels still have room once the left axis is gone.
            val yOffset = chart.xAxis.mLabelRotatedHeight.toFloat()
            chart.setViewPortOffsets(0f, 0f, 0f, yOffset)
            chart.xAxis.setDrawGridLines(false)
            
        }
        
        // Refresh chart
        chart.invalidate()
    }
    
    /**
     * Helper function to simplify calling setupLineChart with common styling parameters
     */
    @JvmStatic
    fun setupLineChartDefaults(
        chart: LineChart,
        context: Context,
        entries: List<Entry>,
        lineColor: Int = ContextCompat.getColor(context, R.color.colorPrimary),
        gradientDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_gradient_primary),
        isExpanded: Boolean = true
    ) {
        // Every argument is passed through, so the defaults only matter when the caller omits
        // them.
        setupLineChart(chart, context, entries, lineColor, gradientDrawable, isExpanded)
    }
    
    /**
     * Apply consistent styling to a LineDataSet
     */
    fun styleLineDataSet(dataSet: LineDataSet, context: Context, color: Int) {
        // Unlike setupLineChart, this leaves filling and the fill drawable untouched.
        dataSet.apply {
            setDrawValues(false)
            setColor(color)
            setDrawCircles(false)
            lineWidth = 2f
            setDrawValues(false)
            mode = LineDataSet.Mode.LINEAR
        }
    }
    
    /**
     * Reset and clean up a chart (BarChart or LineChart)
     */
    @JvmStatic
    fun resetChart(chart: BarLineChartBase<*>) {
        // Reset viewport and transformation matrices
        val m = Matrix()
        val viewPortHandler = chart.viewPortHandler
        
        // A minimum scale of 1 stops the chart from zooming out past its full view.
        viewPortHandler.setMinimumScaleX(1f)
        viewPortHandler.setMinimumScaleY(1f)
        // Starts from the current touch matrix, so only the translation and scale entries are
        // reset below and any other entries keep their values.
        m.set(viewPortHandler.matrixTouch)
        val vals = FloatArray(9)
        for (i in 0 until 9) {
            vals[i] = 0f
        }
        m.getValues(vals)
        vals[Matrix.MTRANS_X] = 0f
        vals[Matrix.MTRANS_Y] = 0f
        vals[Matrix.MSCALE_X] = 1f
        vals[Matrix.MSCALE_Y] = 1f
        m.setValues(vals)
        // The false flag applies the matrix without invalidating; postInvalidate below schedules
        // the redraw.
        viewPortHandler.refresh(m, chart, false)
        
        chart.notifyDataSetChanged()
        chart.postInvalidate()
        
        // Clear data
        val data = chart.data
        if (data != null) {
            // Empties the dataset list in place, and notifyDataChanged recomputes the data's
            // bounds for the now empty list.
            data.dataSets?.clear()
            data.notifyDataChanged()
        }
        
        // Reset axes
        chart.xAxis.setValueFormatter(null)
        
        // Reset other properties
        chart.notifyDataSetChanged()
        // Removes the data object from the chart after its datasets were emptied above.
        chart.clear()
        
        // Refresh view
        chart.invalidate()
        chart.invalidate()
    }
    
}
