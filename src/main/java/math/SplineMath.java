/*
 * Holds one static float formula used for bisection; the private constructor keeps the class from
 * being instantiated.
 */
package math;

/**
 * Arithmetic shared by the spline tables of FlingScroller.
 */
public final class SplineMath {
    private SplineMath() {
    }

    /**
     * Returns (high - low) / divisor + offset; with divisor 2 and offset low this is the midpoint
     * of low and high, one bisection step.
     */
    public static float midpoint(float high, float low, float divisor, float offset) {
        // For example, high 8, low 2, divisor 2 and offset 2 give 6 / 2 + 2 = 5.
        return (high - low) / divisor + offset;
    }
}
