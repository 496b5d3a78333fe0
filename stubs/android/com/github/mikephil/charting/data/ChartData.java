// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart draws, with the bounds of their entries. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected List<T> dataSets = new ArrayList<>();
    private float xMin, xMax, yMin, yMax;

    @SafeVarargs
    protected ChartData(T... sets) {
        for (T set : sets) dataSets.add(set);
        notifyDataChanged();
    }

    public List<T> getDataSets() { return dataSets; }

    /** A null set is skipped. */
    public void addDataSet(T set) {
        if (set == null) return;
        dataSets.add(set);
        notifyDataChanged();
    }

    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    /** Recomputes the bounds; without entries they are all 0. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE;
        int count = 0;
        for (T set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
                count++;
            }
        }
        // Empty data gives bounds of 0 here, unlike MPAndroidChart, which leaves them at the
        // Float.MAX_VALUE extremes.
        if (count == 0) { xMin = 0f; xMax = 0f; yMin = 0f; yMax = 0f; }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : getDataSets()) count += set.getEntries().size();
        return count;
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }
}
