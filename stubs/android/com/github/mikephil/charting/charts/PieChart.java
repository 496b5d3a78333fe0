// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** Draws one slice per entry, sized by its share of the total, clockwise from the top. */
public class PieChart extends Chart<PieData> {
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private boolean drawSlicesUnderHole = false;
    private float holeRadius = 50f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** The stand-in has no centre text, so this only records the choice. */
    public void setDrawCenterText(boolean enabled) { this.drawCenterText = enabled; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }

    public void setHoleColor(int color) { this.holeColor = color; }

    /** When false the slices are rings, so a transparent hole shows what is behind the chart. */
    public void setDrawSlicesUnderHole(boolean enabled) { this.drawSlicesUnderHole = enabled; }

    /** In percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { this.holeRadius = percent; }

    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }

    @Override
    protected void legendItems(List<Integer> colors, List<String> labels) {
        PieDataSet set = getData().getDataSet();
        if (set == null) return;
        for (int i = 0; i < set.getEntries().size(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntries().get(i).getLabel());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieData data = getData();
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (PieEntry e : set.getEntries()) total += Math.abs(e.getValue());
        if (total == 0f) return;
        RectF area = layoutLegend(canvas, paddedBounds());
        float radius = Math.min(area.width(), area.height()) / 2f - dp(4f);
        if (radius <= 0f) return;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        canvas.save();
        if (drawHole && !drawSlicesUnderHole) {
            Path holePath = new Path();
            holePath.addCircle(cx, cy, hole, Path.Direction.CW);
            if (Build.VERSION.SDK_INT >= 26) canvas.clipOutPath(holePath);
            else canvas.clipPath(holePath, Region.Op.DIFFERENCE);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        float angle = -90f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        canvas.restore();
        // No translucent ring is drawn around the hole, unlike MPAndroidChart, whose default
        // transparent circle reaches 55% of the radius.
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        drawSliceTexts(canvas, set, total, cx, cy, (radius + hole) / 2f);
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float total, float cx, float cy, float textRadius) {
        if (!drawEntryLabels && !set.isDrawValuesEnabled()) return;
        paint.setColor(Color.WHITE);
        paint.setTextSize(dp(10f));
        paint.setTextAlign(Paint.Align.CENTER);
        float angle = -90f;
        for (PieEntry e : set.getEntries()) {
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            // Label and value share one line here, while MPAndroidChart draws the value with the
            // label on the line below it.
            String text = (drawEntryLabels && e.getLabel() != null ? e.getLabel() + " " : "")
                    + (set.isDrawValuesEnabled() ? PLAIN.getAxisLabel(e.getValue(), null) : "");
            canvas.drawText(text.trim(), cx + (float) (textRadius * Math.cos(middle)), cy + (float) (textRadius * Math.sin(middle)), paint);
            angle += sweep;
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
