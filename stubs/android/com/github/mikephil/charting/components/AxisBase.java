// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its labels, grid lines and axis line. */
public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    private ValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels = false;
    private DashPathEffect gridDash;
    private DashPathEffect axisLineDash;

    /** Never null: without a formatter of its own the axis prints plain numbers. */
    public ValueFormatter getValueFormatter() {
        // The fallback prints whole numbers or two decimals, unlike MPAndroidChart's default,
        // which picks its decimals from the axis range.
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { this.gridColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { this.axisLineColor = color; }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    /** At least 2 labels; with force set they are spread evenly from the first to the last value. */
    public void setLabelCount(int count, boolean force) {
        // Counts above 25 are kept here, while MPAndroidChart caps them at 25.
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    /** Labels sit between the grid lines rather than on them. */
    public void setCenterAxisLabels(boolean enabled) { this.centerAxisLabels = enabled; }

    public DashPathEffect getGridDashPathEffect() { return gridDash; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getAxisLineDashPathEffect() { return axisLineDash; }

    public void disableAxisLineDashedLine() { axisLineDash = null; }
}
