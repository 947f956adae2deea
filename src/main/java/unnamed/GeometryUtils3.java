package unnamed;

public final class GeometryUtils3 {

    // Distance from (x, y) to the furthest corner of the rectangle (left, top, right, bottom).
    public static float distanceToFurthestCorner(float x, float y, float left, float top, float right, float bottom) {
        return max(distance(x, y, left, top), distance(x, y, right, top), distance(x, y, right, bottom), distance(x, y, left, bottom));
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static boolean greaterOrEqual(float a, float b, float epsilon) {
        // True when a falls short of b by at most epsilon. Example: (0.99, 1, 0.01) gives true.
        return a + epsilon >= b;
    }

    public static float lerp(float start, float stop, float fraction) {
        // fraction = 0 gives start and 1 gives stop. fraction is not clamped, so values outside 0–1
        // extrapolate.
        return ((1.0f - fraction) * start) + (stop * fraction);
    }

    public static float max(float f, float f2, float f3, float f4) {
        // f wins only when strictly greater than all three others. On ties a later argument is
        // returned, which has the same value.
        if (!(f > f2) || !(f > f3) || !(f > f4)) {
            if (f2 > f3 && f2 > f4) {
                f = f2;
            } else if (f3 > f4) {
                f = f3;
            } else {
                f = f4;
            }
        }
        return f;
    }
}
