// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.data;

/** The slices of a PieChart. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) {
        super(set);
    }

    public PieDataSet getDataSet() {
        // Empty data gives null here, while MPAndroidChart's get(0) throws.
        return dataSets.isEmpty() ? null : dataSets.get(0);
    }
}
