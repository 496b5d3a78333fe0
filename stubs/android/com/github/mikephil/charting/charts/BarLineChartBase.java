// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** A chart on x and y axes: the x axis, a left and a right y axis, and the data between them. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Drag, scale and pinch flags are only stored in this stub, which has no touch handling,
     * whereas the library's chart pans and zooms when they are on.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float[] viewPortOffsets;

    // The current mapping from values to pixels, set at the start of each draw.
    protected RectF content = new RectF();
    private float xLow, xHigh, yLow, yHigh;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }

    /** Only the first maxXRange of x values, from the smallest, is drawn. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // The library lets the user scroll the rest of the range into view; this stub never shows
        // it.
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Fixed offsets, in pixels, of the content from the view's edges, in place of the computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[] {left, top, right, bottom};
        invalidate();
    }

    /** Nothing is ever zoomed or scrolled here, so the whole range is already shown. */
    public void fitScreen() {
        postInvalidate();
    }

    /** Extra x space on each side of the data, in x units (half a bar for bar charts). */
    protected float xPadding() { return 0f; }

    protected boolean includesZero() { return false; }

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        if (xHigh == xLow) return content.centerX();
        return content.left + (x - xLow) / (xHigh - xLow) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yLow) / (yHigh - yLow) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        T data = getData();
        if (data == null || data.getEntryCount() == 0) return;
        RectF area = layoutLegend(canvas, paddedBounds());
        float xMin = data.getXMin();
        float xMax = Math.min(data.getXMax(), xMin + visibleXRangeMaximum);
        // The y range comes from the data alone, with no space added above or below. The library
        // by default pads each axis by a share of its range and honours a minimum or maximum set
        // on the axis. Both y axes here also share one range, while the library scales each axis
        // from the data sets that depend on it.
        yLow = data.getYMin();
        yHigh = data.getYMax();
        if (includesZero()) {
            yLow = Math.min(yLow, 0f);
            yHigh = Math.max(yHigh, 0f);
        }
        if (yHigh == yLow) {
            yLow -= 1f;
            yHigh += 1f;
        }
        xLow = xMin - xPadding();
        xHigh = xMax + xPadding();
        content = contentRect(area);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xMin, xMax);
        canvas.save();
        canvas.clipRect(content.left, area.top, content.right, area.bottom);
        drawData(canvas);
        canvas.restore();
    }

    private RectF contentRect(RectF area) {
        RectF r = new RectF(area);
        if (viewPortOffsets != null) {
            r.set(viewPortOffsets[0], viewPortOffsets[1], getWidth() - viewPortOffsets[2], getHeight() - viewPortOffsets[3]);
            return r;
        }
        if (showsLabels(axisLeft)) r.left += widestYLabel(axisLeft) + dp(4f);
        if (showsLabels(axisRight)) r.right -= widestYLabel(axisRight) + dp(4f);
        XAxis xAxis = getXAxis();
        if (showsLabels(xAxis)) {
            float h = dp(10f) + xAxis.getYOffset();
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) r.bottom -= h;
            else r.top += h;
        }
        return r;
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float yValue(AxisBase axis, int i) {
        return yLow + i * (yHigh - yLow) / (axis.getLabelCount() - 1);
    }

    private float widestYLabel(YAxis axis) {
        useTextPaint(axis);
        float widest = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getAxisLabel(yValue(axis, i), axis)));
        }
        return widest;
    }

    private void useLinePaint(int color, android.graphics.PathEffect effect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(color);
        paint.setPathEffect(effect);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float edge = left ? content.left : content.right;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float y = py(yValue(axis, i));
            if (axis.isDrawGridLinesEnabled()) {
                useLinePaint(axis.getGridColor(), axis.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                useTextPaint(axis);
                paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                String label = axis.getValueFormatter().getAxisLabel(yValue(axis, i), axis);
                canvas.drawText(label, left ? edge - dp(4f) : edge + dp(4f), y + paint.getTextSize() / 3f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            useLinePaint(axis.getAxisLineColor(), axis.getAxisLineDashPathEffect());
            canvas.drawLine(edge, content.top, edge, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax) {
        XAxis axis = getXAxis();
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        float step = (xMax - xMin) / (count - 1);
        if (!axis.isForceLabelsEnabled() && xMax - xMin >= 1f) step = (float) Math.max(1.0, Math.ceil(step));
        if (step <= 0f) step = 1f;
        boolean bottom = axis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        for (float x = xMin; x <= xMax + step * 0.001f; x += step) {
            if (axis.isDrawGridLinesEnabled()) {
                useLinePaint(axis.getGridColor(), axis.getGridDashPathEffect());
                canvas.drawLine(px(x), content.top, px(x), content.bottom, paint);
            }
            float labelX = axis.isCenterAxisLabelsEnabled() ? x + step / 2f : x;
            if (axis.isDrawLabelsEnabled() && labelX <= xMax) {
                useTextPaint(axis);
                paint.setTextAlign(Paint.Align.CENTER);
                float y = bottom ? lineY + axis.getYOffset() + paint.getTextSize() : lineY - axis.getYOffset();
                canvas.save();
                canvas.rotate(axis.getLabelRotationAngle(), px(labelX), y);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(labelX, axis), px(labelX), y, paint);
                canvas.restore();
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            useLinePaint(axis.getAxisLineColor(), axis.getAxisLineDashPathEffect());
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    /** Each set is a polyline of its entries, stepped or straight, with an optional fill, dots and values. */
    protected void drawLines(Canvas canvas, List<LineDataSet> sets) {
        for (LineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path path = new Path();
            float lastY = 0f;
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
                if (i == 0) path.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, lastY);
                    path.lineTo(x, y);
                } else path.lineTo(x, y);
                lastY = y;
            }
            if (set.isDrawFilledEnabled()) drawFill(canvas, set, path, entries);
            useLinePaint(set.getColor(0), null);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor(i));
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(3f), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor(i));
                    paint.setTextSize(dp(9f));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(PLAIN.getAxisLabel(e.getY(), null), px(e.getX()), py(e.getY()) - dp(5f), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, List<Entry> entries) {
        Path fill = new Path(line);
        fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
        fill.lineTo(px(entries.get(0).getX()), content.bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(set.getColor(0));
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
    }
}
