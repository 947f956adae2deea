package unnamed;

/**
 * Plane geometry for touch handling.
 */
public class GeometryUtils {

    /**
     * Whether the point (x, y) lies within tolerance of the segment from (x0, y0) to (x1, y1).
     */
    public static boolean isNearLine(float x, float y, float x0, float y0, float x1, float y1, float tolerance) {
        float dx = x1 - x0;
        float dy = y1 - y0;
        float lengthSquared = dx * dx + dy * dy;
        // Position of the nearest point along the segment, 0 at its start and 1 at its end.
        float t = lengthSquared == 0 ? 0 : ((x - x0) * dx + (y - y0) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        float nearestX = x0 + t * dx;
        float nearestY = y0 + t * dy;
        return Math.hypot(x - nearestX, y - nearestY) <= tolerance;
    }
}
