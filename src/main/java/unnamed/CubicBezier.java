/*
 * Evaluates a cubic Bezier curve at t in Bernstein form and returns a new point; t = 0 gives p0
 * and t = 1 gives p3.
 */
package unnamed;

import android.graphics.PointF;

/**
 * three times order Bezier.
 */

public class CubicBezier {
    public static PointF pointOnCurve(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        // At t = 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125.
        point.x = p0.x  * (1 - t) * (1 - t) * (1 - t)
                + 3 * p1.x * t * (1 - t) * (1 - t)
                + 3 * p2.x * t * t * (1 - t)
                + p3.x * t * t * t;

        point.y = p0.y * (1 - t) * (1 - t) * (1 - t)
                +  3 * p1.y * t * (1 - t) * (1 - t)
                + 3 * p2.y * t * t * (1 - t)
                + p3.y * t * t * t;

        return point;
    }

}
