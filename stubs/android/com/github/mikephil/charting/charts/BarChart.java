// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar from zero to its value, 0.85 x units wide. */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected float xPadding() { return 0.5f; }

    @Override
    protected boolean includesZero() { return true; }

    @Override
    protected void drawData(Canvas canvas) {
        // Bar width is fixed at 0.85 x units, the library's default, while the library's chart
        // takes the width set on BarData.
        float half = Math.abs(px(1f) - px(0f)) * 0.425f;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (BarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float x = px(e.getX()), top = py(Math.max(e.getY(), 0f)), bottom = py(Math.min(e.getY(), 0f));
                paint.setColor(set.getColor(i));
                canvas.drawRect(x - half, top, x + half, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setTextSize(dp(9f));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(PLAIN.getAxisLabel(e.getY(), null), x, top - dp(3f), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
    }
}
