// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

/** A series drawn as a line, optionally with dots and a fill below it. */
public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED }

    private Mode mode = Mode.LINEAR;
    /**
     * The default is 1 here, while MPAndroidChart's default width is 2.5.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawFilled = false;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    /** Width in dp. */
    public float getLineWidth() { return lineWidth; }

    /**
     * Stored as given, while MPAndroidChart caps it at 10 and converts dp to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }

    public Drawable getFillDrawable() { return fillDrawable; }

    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }
}
