// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** The chart's touch matrix and its scale limits; the stand-in never zooms, so it only keeps them. */
public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private float minScaleX = 1f;
    private float minScaleY = 1f;

    public Matrix getMatrixTouch() { return matrixTouch; }

    public float getMinScaleX() { return minScaleX; }

    public float getMinScaleY() { return minScaleY; }

    public void setMinimumScaleX(float xScale) { this.minScaleX = Math.max(1f, xScale); }

    public void setMinimumScaleY(float yScale) { this.minScaleY = Math.max(1f, yScale); }

    /** Takes newMatrix as the touch matrix and, when invalidate is set, redraws the chart. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // The matrix is taken unchanged, unlike MPAndroidChart, which first limits its scale and
        // translation to the content bounds.
        matrixTouch.set(newMatrix);
        if (invalidate) chart.invalidate();
        newMatrix.set(matrixTouch);
        return newMatrix;
    }
}
