// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.data;

/** Bar series for a BarChart. */
public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... sets) {
        super(sets);
    }
}
