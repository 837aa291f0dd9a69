/*
 * Holds one animation segment (its start and end values and frames, plus an interpolator) and
 * turns the frames into a start and end progress between 0 and 1, using the offset a.k and the
 * divisor a.c() of the first constructor argument. a(float) then tests a progress value against
 * that range.
 */
package d.a.a.keyframes;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import d.a.a.g_2;

public class Keyframe<T> {
    public final g_2 a;
    public Float endFrame;
    public T endValue;
    /**
     * Float.MIN_VALUE means the end progress is not yet computed; k uses the same marker for the
     * start progress.
     */
    public float l = Float.MIN_VALUE;
    public final Interpolator interpolator;
    public PointF m = null;
    public PointF n = null;
    public final float startFrame;
    public float k = Float.MIN_VALUE;
    public final T startValue;
    public float g = -3987645.8f;
    public float h = -3987645.8f;
    public int i = 784923401;
    public int j = 784923401;

    public Keyframe(g_2 a, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.a = a;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        this.a = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The range is half-open: with start 0.25 and end 0.5, a(0.4) is true and a(0.5) is false, so
     * the next keyframe can begin at exactly 0.5.
     */
    public boolean a(float f) {
        return f >= c() && f < b();
    }

    public float c() {
        if (this.a == null) {
            return 0.0f;
        }
        // computed once and cached
        if (this.k == Float.MIN_VALUE) {
            // Example: a.k of 0, a.c() of 100 and startFrame 25 give 0.25.
            this.k = (this.startFrame - this.a.k) / this.a.c();
        }
        return this.k;
    }

    public float b() {
        if (this.a == null) {
            return 1.0f;
        }
        // computed once and cached
        if (this.l == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.l = 1.0f;
            } else {
                // Continuing the example, an endFrame of 50 adds (50 - 25) / 100, so b() returns
                // 0.5.
                this.l = c() + ((this.endFrame.floatValue() - this.startFrame) / this.a.c());
            }
        }
        return this.l;
    }

    public boolean d() {
        return this.interpolator == null;
    }

    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
