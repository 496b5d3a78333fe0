// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

/** Draws the line series of its combined data. */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public CombinedChart(Context context) { super(context); }

    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawData(Canvas canvas) {
        // Draws only line data, unlike MPAndroidChart, which also draws its bar data.
        if (getData().getLineData() != null) drawLines(canvas, getData().getLineData().getDataSets());
    }
}
