/*
 * Draws a row of five chart time-frame tabs plus depth and full-screen buttons, and tracks which
 * tab is selected, starting at one day. Each tab tap goes through setSelectedTimeFrame, which dims
 * the previous tab, highlights the new one, stores it and then calls the time-frame listener. The
 * depth and full-screen taps only forward to their own listeners. All three listeners stay null
 * until their setters are called, so a tap before then changes the highlight but notifies no one.
 */
package com.milarex.exchange.ui.widget.milarexTimeFrame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.ChartTimeFrames
import com.milarex.exchange.data.model.ChartTimeFrames.FIFTEEN_MINUTES
import com.milarex.exchange.data.model.ChartTimeFrames.FOUR_HOURS
import com.milarex.exchange.data.model.ChartTimeFrames.ONE_DAY
import com.milarex.exchange.data.model.ChartTimeFrames.ONE_HOUR
import com.milarex.exchange.data.model.ChartTimeFrames.ONE_MINUTE
import com.milarex.exchange.databinding.ViewChartTimeFrameBinding
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.resolveThemeColor

class MilarexChartTimeFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewChartTimeFrameBinding
    /**
     * The single record of which tab is highlighted. deselectCurrentTimeFrame reads it to find the
     * tab to dim.
     */
    private var selectedTimeFrame: ChartTimeFrames
    private var depthClickListener: (() -> Unit)? = null
    private var fullScreenClickListener: (() -> Unit)? = null
    private var timeFrameSelectListener: ((ChartTimeFrames) -> Unit)? = null
    /**
     * When true, a tap on the already selected tab still redraws and notifies the listener again.
     * It is cleared after every change that goes through.
     */
    private var forceUpdate = false

    init {
        binding = ViewChartTimeFrameBinding.inflate(LayoutInflater.from(context), this, true)

        // Only the default tab is highlighted here, and no listener is called because none can be
        // set yet.
        selectedTimeFrame = ONE_DAY

        setSelectedTimeFrameItem(selectedTimeFrame)

        binding.tv1Min.setOnClickListener {
            setSelectedTimeFrame(ONE_MINUTE)
        }

        binding.tv15Min.setOnClickListener {
            setSelectedTimeFrame(FIFTEEN_MINUTES)
        }

        binding.tv1Hour.setOnClickListener {
            setSelectedTimeFrame(ONE_HOUR)
        }

        binding.tv4Hour.setOnClickListener {
            setSelectedTimeFrame(FOUR_HOURS)
        }

        binding.tv1Day.setOnClickListener {
            setSelectedTimeFrame(ONE_DAY)
        }

        binding.tvDepth.setOnClickListener {
            depthClickListener?.invoke()
        }

        binding.imgFullScreen.setOnClickListener {
            fullScreenClickListener?.invoke()
        }
    }

    private fun setSelectedTimeFrame(timeFrame: ChartTimeFrames) {
        // Tapping the selected tab normally does nothing, so the listener is not called twice for
        // the same frame.
        if (timeFrame == selectedTimeFrame && !forceUpdate) return

        // Must run before selectedTimeFrame is reassigned. Going from ONE_DAY to ONE_HOUR, it dims
        // tv1Day because the field still holds ONE_DAY, and then tv1Hour is highlighted.
        deselectCurrentTimeFrame()
        setSelectedTimeFrameItem(timeFrame)
        selectedTimeFrame = timeFrame
        forceUpdate = false

        // Called last, so the listener runs after the tab bar already shows its new state.
        timeFrameSelectListener?.invoke(timeFrame)
    }

    private fun setSelectedTimeFrameItem(timeFrames: ChartTimeFrames) {
        when (timeFrames) {
            ONE_MINUTE -> highlightTimeFrame(binding.tv1Min, binding.bottomLine1Min)
            FIFTEEN_MINUTES -> highlightTimeFrame(
                binding.tv15Min,
                binding.bottomLine5Min
            )
            ONE_HOUR -> highlightTimeFrame(binding.tv1Hour, binding.bottomLine1Hour)
            FOUR_HOURS -> highlightTimeFrame(binding.tv4Hour, binding.bottomLine4Hour)
            ONE_DAY -> highlightTimeFrame(binding.tv1Day, binding.bottomLine1Day)
        }
    }

    fun highlightTimeFrame(timeFrameTextView: MaterialTextView, bottomLineView: View) {
        timeFrameTextView.setTextColor(
            timeFrameTextView.context.resolveThemeColor(
                R.attr.milarex_TextColor
            )
        )
        bottomLineView.makeVisible()
    }

    /**
     * Dims only the tab for the stored selection. Other tabs keep whatever style they already
     * have.
     */
    fun deselectCurrentTimeFrame() {
        when (selectedTimeFrame) {
            ONE_MINUTE -> dimTimeFrame(binding.tv1Min, binding.bottomLine1Min)
            FIFTEEN_MINUTES -> dimTimeFrame(binding.tv15Min, binding.bottomLine5Min)
            ONE_HOUR -> dimTimeFrame(binding.tv1Hour, binding.bottomLine1Hour)
            FOUR_HOURS -> dimTimeFrame(binding.tv4Hour, binding.bottomLine4Hour)
            ONE_DAY -> dimTimeFrame(binding.tv1Day, binding.bottomLine1Day)
        }
    }

    fun dimTimeFrame(timeFrameTextView: MaterialTextView, bottomLineView: View) {
        timeFrameTextView.setTextColor(
            timeFrameTextView.context.resolveThemeColor(
                R.attr.milarex_SecondTextColor
            )
        )
        bottomLineView.makeInvisible()
    }

    /**
     * Each setter replaces any earlier listener, so only one of each kind is kept.
     */
    fun setOnDepthClickListener(onDepthClickListener: () -> Unit) {
        this.depthClickListener = onDepthClickListener
    }

    fun setOnFullScreenClickListener(onFullScreenClickListener: () -> Unit) {
        this.fullScreenClickListener = onFullScreenClickListener
    }

    fun setOnTimeFrameSelectListener(onTimeFrameSelectListener: ((ChartTimeFrames) -> Unit)) {
        this.timeFrameSelectListener = onTimeFrameSelectListener
    }
}
