// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or the right of the content. */
public class YAxis extends AxisBase {
}
