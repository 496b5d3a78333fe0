// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** A view that draws its data plainly: no animation, touch, zoom or markers. */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected static final ValueFormatter PLAIN = new ValueFormatter() { };

    private T data;
    /**
     * Held but never drawn in this stub, unlike the library, which draws an enabled description's
     * text in a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    /**
     * Only stored: this stub handles no touches and draws no markers, so neither flag changes
     * anything, while in the library they enable gestures and highlight markers.
     */
    private boolean touchEnabled = true;
    private boolean drawMarkers = true;
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Drops the data; the chart then draws nothing. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    /** The data is drawn in full at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public boolean isDrawMarkersEnabled() { return drawMarkers; }

    public void setDrawMarkers(boolean enabled) { this.drawMarkers = enabled; }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void useTextPaint(ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(component.getTextColor());
        paint.setTypeface(component.getTypeface());
        paint.setTextSize(dp(10f));
    }

    protected RectF paddedBounds() {
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    /** One legend item per labelled data set; a pie lists its slices instead. */
    protected void legendItems(List<Integer> colors, List<String> labels) {
        for (DataSet<?> set : data.getDataSets()) {
            if (set.getLabel() != null) {
                colors.add(set.getColor(0));
                labels.add(set.getLabel());
            }
        }
    }

    /** Draws the legend into area and returns what is left of area for the content. */
    protected RectF layoutLegend(Canvas canvas, RectF area) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (!legend.isEnabled() || data == null) return area;
        legendItems(colors, labels);
        if (labels.isEmpty()) return area;
        useTextPaint(legend);
        float box = dp(8f), gap = dp(4f), lineHeight = paint.getTextSize() * 1.5f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        for (String label : labels) {
            float w = box + gap + paint.measureText(label);
            width = vertical ? Math.max(width, w) : width + w + 2 * gap;
        }
        float height = vertical ? lineHeight * labels.size() : lineHeight;
        float x;
        switch (legend.getHorizontalAlignment()) {
            case LEFT: x = area.left; break;
            case RIGHT: x = area.right - width; break;
            default: x = area.centerX() - width / 2f;
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP: y = area.top; break;
            case BOTTOM: y = area.bottom - height; break;
            default: y = area.centerY() - height / 2f;
        }
        for (int i = 0; i < labels.size(); i++) {
            float top = y + (lineHeight - box) / 2f;
            paint.setColor(colors.get(i));
            canvas.drawRect(x, top, x + box, top + box, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x + box + gap, top + box, paint);
            if (vertical) y += lineHeight;
            else x += box + gap + paint.measureText(labels.get(i)) + 2 * gap;
        }
        RectF rest = new RectF(area);
        if (legend.isDrawInsideEnabled()) return rest;
        if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) rest.right -= width + gap;
        else if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) rest.left += width + gap;
        else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) rest.top += height;
        else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) rest.bottom -= height;
        return rest;
    }
}
