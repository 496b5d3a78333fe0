// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.components;

/** The horizontal axis, above or below the content. */
public class XAxis extends AxisBase {
    /**
     * Only TOP and BOTTOM here, while MPAndroidChart also has BOTH_SIDED and inside positions.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    /** Height, in pixels, of the labels as drawn; callers may set it to reserve room below the content. */
    public int mLabelRotatedHeight = 1;

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle = 0f;

    public XAxisPosition getPosition() { return position; }

    public void setPosition(XAxisPosition position) { this.position = position; }

    public float getLabelRotationAngle() { return labelRotationAngle; }

    public void setLabelRotationAngle(float angle) { this.labelRotationAngle = angle; }
}
