/*
 * Immutable float point with value equality, plus static geometry helpers. crossProduct gives an
 * orientation value for three points, and sortTriangle uses it together with distance, which
 * delegates to GridMath, to reorder a three-point array in place.
 */
package unnamed;

public class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Point2) {
            Point2 point2 = (Point2) other;
            return this.x == point2.x && this.y == point2.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero is normalized so that -0.0 and 0.0, which equals() treats as the same, also hash
        // the same; for example, (-0.0, 1) and (0, 1) give equal hashes.
        return (Float.floatToIntBits(this.x == 0.0f ? 0.0f : this.x) * 31)
                + Float.floatToIntBits(this.y == 0.0f ? 0.0f : this.y);
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }

    public static float crossProduct(Point2 x, Point2 y, Point2 z) {
        float y2 = z.y;
        float x2 = y.x;
        float x3 = z.x;
        float y3 = y.y;
        // This is the cross product of (z−y) and (x−y), pivoted on y. For x=(0,1), y=(0,0),
        // z=(1,0) it gives (1−0)(1−0) − (0−0)(0−0) = 1.
        return ((x3 - x2) * (x.y - y3)) - ((y2 - y3) * (x.x - x2));
    }

    // Puts the point opposite the longest side in the middle and orders the other two
    // by the sign of the cross product.
    public static void sortTriangle(Point2[] top) {
        Point2 point0;
        Point2 point1;
        Point2 point2;
        float distab = distance(top[0], top[1]);
        float distbc = distance(top[1], top[2]);
        float distbd = distance(top[0], top[2]);
        // Ties fall to the earlier branch, so an equilateral triangle keeps top[0] as the middle
        // vertex.
        if (distbc >= distab && distbc >= distbd) {
            point0 = top[0];
            point1 = top[1];
            point2 = top[2];
        } else if (distbd >= distbc && distbd >= distab) {
            point0 = top[1];
            point1 = top[0];
            point2 = top[2];
        } else {
            point0 = top[2];
            point1 = top[0];
            point2 = top[1];
        }
        // The cross product is pivoted on the middle vertex, and a swap negates it. Afterwards
        // crossProduct(top[0], top[1], top[2]) is never negative.
        if (crossProduct(point1, point0, point2) < 0.0f) {
            Point2 temp = point1;
            point1 = point2;
            point2 = temp;
        }
        top[0] = point1;
        top[1] = point0;
        top[2] = point2;
    }

    public static float distance(Point2 a, Point2 b) {
        return GridMath.distance(a.x, a.y, b.x, b.y);
    }
}
