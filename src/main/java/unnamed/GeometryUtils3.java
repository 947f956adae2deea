package unnamed;

public final class GeometryUtils3 {

    // Distance from (f, f2) to the furthest corner of the rectangle (f3, f4, f5, f6).
    public static float distanceToFurthestCorner(float f, float f2, float f3, float f4, float f5, float f6) {
        return max(distance(f, f2, f3, f4), distance(f, f2, f5, f4), distance(f, f2, f5, f6), distance(f, f2, f3, f6));
    }

    public static float distance(float f, float f2, float f3, float f4) {
        return (float) Math.hypot(f3 - f, f4 - f2);
    }

    public static boolean greaterOrEqual(float f, float f2, float f3) {
        // True when f falls short of f2 by at most f3. Example: (0.99, 1, 0.01) gives true.
        return f + f3 >= f2;
    }

    public static float lerp(float f, float f2, float f3) {
        // f3 = 0 gives f and f3 = 1 gives f2. f3 is not clamped, so values outside 0–1
        // extrapolate.
        return ((1.0f - f3) * f) + (f2 * f3);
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
