// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.components;

/** The chart's description; the stand-in has no text to draw for it. */
public class Description extends ComponentBase {
}
