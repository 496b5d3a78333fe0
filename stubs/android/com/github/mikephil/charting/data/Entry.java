// Project stand-in for the MPAndroidChart chart library, which no registry here serves.
package com.github.mikephil.charting.data;

/** One point: an x and y value and an optional payload. */
public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public Object getData() { return data; }
}
