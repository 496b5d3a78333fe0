/*
 * Tracks a two-dimensional scroll animation as public state: either a fixed-duration move from
 * `startScroll` (mode 0) or a friction-slowed fling from `fling` (mode 1). A static block fills
 * two 101-entry spline tables once per class load. `fling` turns a velocity into a duration and a
 * travel distance through a logarithmic deceleration based on screen density and scroll friction,
 * then clamps the end point to the given bounds. With flywheel on, a new fling started during an
 * unfinished one adds the old velocity when both axes point the same way.
 */
package scroller;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import math.SplineMath;

public class FlingScroller {
    private static final float ALPHA = 0.35f;
    private static final float BETA = 0.175f;
    private static final float GRAVITY_FRICTION_TUNING_FACTOR = 0.84f;
    /**
     * This is ln(0.78)/ln(0.9), about 2.358. It is used as the exponent base when turning
     * deceleration into duration and distance.
     */
    public static float INFLEXION = (float) (Math.log(0.78) / Math.log(0.9));
    /**
     * Entry i belongs to progress i/100. Entries 0 to 99 come from bisection and entry 100 is set
     * to exactly 1.
     */
    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];
    /**
     * 0 means a fixed `startScroll` and 1 means a fling. This field also decides how `fling`
     * estimates the previous velocity.
     */
    public int mode;
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public int currentX;
    public int currentY;
    public long startTime;
    public int duration;
    public float durationReciprocal;
    public float deltaX;
    public float deltaY;
    public float startVelocity;
    public float currentVelocity;
    public int splineDistance;
    public float friction;
    public boolean finished;
    public final Interpolator interpolator;
    public final float physicalCoeff;
    public float flingDeceleration;
    public boolean flywheelEnabled;
    public float decelerationFactor;

    // Precomputes both spline tables by bisection for each of the 100 samples.
    static {
        float xMin = 0.0f;
        float yMin = 0.0f;
        int i = 0;
        outer:
        while (i < 100) {
            float alpha = i / 100.0f;
            float xMax = 1.0f;
            while (true) {
                // Both curves are cubic Bézier forms with nondecreasing control points, so they
                // rise monotonically and bisection on [xMin, xMax] converges.
                float x = SplineMath.midpoint(xMax, xMin, 2.0f, xMin);
                float oneMinusX = 1.0f - x;
                float coefX = x * 3.0f * oneMinusX;
                float xCubed = x * x * x;
                float tx = (0.35000002f * x + oneMinusX * BETA) * coefX + xCubed;
                // Accepts a parameter within 1e-5 of the target, then evaluates the companion
                // curve at that same parameter to fill `SPLINE_POSITION`.
                if (Math.abs(tx - alpha) < 1.0E-5d) {
                    SPLINE_POSITION[i] = (oneMinusX * 0.5f + x) * coefX + xCubed;
                    float yMax = 1.0f;
                    while (true) {
                        float y = SplineMath.midpoint(yMax, yMin, 2.0f, yMin);
                        float oneMinusY = 1.0f - y;
                        float coefY = 3.0f * y * oneMinusY;
                        float yCubed = y * y * y;
                        float dy = (oneMinusY * 0.5f + y) * coefY + yCubed;
                        if (Math.abs(dy - alpha) < 1.0E-5d) {
                            SPLINE_TIME[i] = (y * 0.35000002f + oneMinusY * BETA) * coefY + yCubed;
                            i++;
                            continue outer;
                        }
                        if (dy > alpha) {
                            yMax = y;
                            continue;
                        }
                        // `xMin` and `yMin` are not reset between samples. Because the target only
                        // grows and the curves are monotone, the previous root stays a valid lower
                        // bound and shortens each search.
                        yMin = y;
                    }
                }
                if (tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
        }
        // The loop stops at index 99, so the endpoints are pinned to 1 here.
        SPLINE_TIME[100] = 1.0f;
        SPLINE_POSITION[100] = 1.0f;
    }

    public FlingScroller(Context context) {
        this(context, null);
    }

    public FlingScroller(Context context, Interpolator interpolator) {
        // Flywheel merging is enabled only when the app targets API level 11 or higher.
        this(context, interpolator, context.getApplicationInfo().targetSdkVersion >= 11);
    }

    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.finished = true;
        // Converts density to pixels per inch; for example, density 2.0 gives 320.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        this.physicalCoeff = ppi;
        this.friction = ViewConfiguration.getScrollFriction();
        this.flingDeceleration = ppi * 386.0878f * this.friction;
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        this.flywheelEnabled = flywheel;
        // At 320 ppi this is 320 × 386.0878 × 0.84, about 103,780.
        this.decelerationFactor = ppi * 386.0878f * GRAVITY_FRICTION_TUNING_FACTOR;
    }

    public final double getSplineDeceleration(float velocity) {
        // Returns ln(0.35·|v| / (friction · decelerationFactor)). A velocity of 0 gives negative
        // infinity, which drives both duration and distance in `fling` to 0.
        return Math.log((double) ((ALPHA * Math.abs(velocity)) / (this.friction * this.decelerationFactor)));
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Only an unfinished animation contributes to the new velocity; a finished scroller starts
        // from the given velocity alone.
        if (this.flywheelEnabled && !this.finished) {
            float oldVelocity;
            if (this.mode == 1) {
                oldVelocity = this.currentVelocity;
            } else {
                // For a fixed scroll there is no tracked velocity, so it is estimated as the start
                // velocity minus deceleration times elapsed milliseconds over 2000.
                oldVelocity = this.startVelocity - (this.flingDeceleration * ((float) ((int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime))) / 2000.0f);
            }
            float dx = (float) (this.finalX - this.startX);
            float dy = (float) (this.finalY - this.startY);
            // If the previous motion had zero length, the per-axis ratios become NaN, the sign
            // test below fails, and the velocities are not combined.
            float distance = (float) Math.hypot((double) dx, (double) dy);
            float oldVelocityX = (dx / distance) * oldVelocity;
            float oldVelocityY = (dy / distance) * oldVelocity;
            // Velocities are combined only if both axes keep their sign. For example, new vx 500
            // with an old x component of 300 becomes 800, while a reversal keeps only the new
            // velocity.
            if (Math.signum((float) velocityX) == Math.signum(oldVelocityX) && Math.signum((float) velocityY) == Math.signum(oldVelocityY)) {
                velocityX = (int) (((float) velocityX) + oldVelocityX);
                velocityY = (int) (((float) velocityY) + oldVelocityY);
            }
        }
        this.mode = 1;
        this.finished = false;
        float velocity = (float) Math.hypot((double) velocityX, (double) velocityY);
        this.startVelocity = velocity;
        // Duration in milliseconds is 1000 · exp(l / (INFLEXION − 1)), where l is the spline
        // deceleration of the combined speed.
        this.duration = (int) (1000.0d * Math.exp(getSplineDeceleration(velocity) / (((double) INFLEXION) - 1.0d)));
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // The fallback coefficient of 1 avoids dividing by zero. Distance is 0 at zero speed, so
        // the end point still equals the start.
        float coeffX = velocity == 0.0f ? 1.0f : ((float) velocityX) / velocity;
        float coeffY = velocity != 0.0f ? ((float) velocityY) / velocity : 1.0f;
        double splineDeceleration = getSplineDeceleration(velocity);
        double decelerationRate = INFLEXION;
        double frictionFactor = this.friction * this.decelerationFactor;
        // Distance is friction · decelerationFactor · exp(INFLEXION / (INFLEXION − 1) · l), so it
        // grows faster than duration as speed rises.
        double totalDistance = Math.exp(decelerationRate / (decelerationRate - 1.0d) * splineDeceleration) * frictionFactor;
        // `velocity` comes from `hypot`, so it is never negative, and this sign factor is only 0
        // or 1.
        this.splineDistance = (int) (Math.signum(velocity) * totalDistance);
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.finalX = startX + (int) Math.round(coeffX * totalDistance);
        // Clamping applies the maximum first and then the minimum, so if the minimum exceeds the
        // maximum, the minimum wins.
        this.finalX = Math.min(this.finalX, this.maxX);
        this.finalX = Math.max(this.finalX, this.minX);
        this.finalY = (int) Math.round(totalDistance * coeffY) + startY;
        this.finalY = Math.min(this.finalY, this.maxY);
        this.finalY = Math.max(this.finalY, this.minY);
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.finalX = startX + dx;
        this.finalY = startY + dy;
        this.deltaX = dx;
        this.deltaY = dy;
        // A duration of 0 makes this reciprocal positive infinity.
        this.durationReciprocal = 1.0f / ((float) this.duration);
    }

    public static class ViscousFluidInterpolator implements Interpolator {
        /**
         * Scales the curve so that an input of 1 maps to 1. The offset on the next line is
         * therefore zero up to float rounding.
         */
        public static final float NORMALIZE = 1.0f / viscousFluid(1.0f);
        public static final float VISCOUS_FLUID_OFFSET = 1.0f - (viscousFluid(1.0f) * NORMALIZE);

        public static float viscousFluid(float input) {
            // The input is scaled by 8 and split at 1: below that it follows x − (1 − e^−x), above
            // it an exponential approach to 1. Both pieces equal e^−1 (0.36787945) at the join, so
            // the curve is continuous.
            float scaled = input * 8.0f;
            return scaled < 1.0f ? scaled - (1.0f - (float) Math.exp(-scaled))
                    : (1.0f - (float) Math.exp(1.0f - scaled)) * 0.63212055f + 0.36787945f;
        }

        @Override
        public float getInterpolation(float input) {
            float normalize = NORMALIZE;
            float interpolated = viscousFluid(input) * normalize;
            // The offset is added only to positive outputs, so an input of 0 still maps to 0.
            return interpolated > 0.0f ? interpolated + VISCOUS_FLUID_OFFSET : interpolated;
        }
    }
}
