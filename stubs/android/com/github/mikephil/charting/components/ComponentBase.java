// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/** What every chart part has: a switch, a typeface, a text colour and a vertical offset. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private Typeface typeface;
    private int textColor = Color.BLACK;
    private float yOffset = 5f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { this.textColor = color; }

    /** Extra space, in pixels, between the part and the chart's content. */
    public float getYOffset() { return yOffset; }

    /**
     * Stored as given, unlike MPAndroidChart, which reads it as dp and converts it to pixels.
     */
    public void setYOffset(float offset) { this.yOffset = offset; }
}
