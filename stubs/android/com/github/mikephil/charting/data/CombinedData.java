// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.data;

/** The data of a CombinedChart: here, its line series. */
public class CombinedData extends ChartData<LineDataSet> {
    private LineData lineData;

    public CombinedData() {
        super();
    }

    public LineData getLineData() { return lineData; }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    @Override
    public void notifyDataChanged() {
        // Only line sets count here, while MPAndroidChart also counts its bar and other data.
        dataSets = lineData == null ? new java.util.ArrayList<>() : lineData.getDataSets();
        super.notifyDataChanged();
    }
}
