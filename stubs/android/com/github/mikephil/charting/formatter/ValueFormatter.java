// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label; subclasses override getAxisLabel. */
public abstract class ValueFormatter {
    /** Whole numbers print without a fraction, others with up to two decimals. */
    public String getAxisLabel(float value, AxisBase axis) {
        // Gives 3 and 2.50 here, while MPAndroidChart gives String.valueOf's 3.0 and 2.5.
        if (value == (long) value) return String.valueOf((long) value);
        return String.format(java.util.Locale.US, "%.2f", value);
    }
}
