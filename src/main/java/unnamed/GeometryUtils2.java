/*
 * Static helpers for shape drawing: integer floor division and modulo, clamping, range tests and
 * linear interpolation. shapeToPath turns a vertex list with tangents into an Android Path.
 * addMatchingKeyPath extends a key path for an element whose name matches.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class GeometryUtils2 {

    /**
     * Shared scratch point that every shapeToPath call overwrites; while a path is built it holds
     * the previous vertex.
     */
    public static final PointF tempPoint = new PointF();

    public static int floorDiv(int x, int y){
        // Rounds toward negative infinity, not toward zero as Java division does: floorDiv(-7, 2)
        // first gives -3, and because the signs differ and -3*2 is not -7, it returns -4. A y of
        // zero throws ArithmeticException.
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    public static void shapeToPath(ShapePath shape, Path outPath) {
        outPath.reset();
        PointF vertex = shape.getStartPoint();
        outPath.moveTo(vertex.x, vertex.y);
        tempPoint.set(vertex.x, vertex.y);
        for (int i = 0; i < shape.getVertices().size(); i++) {
            ShapeVertex curveData = shape.getVertices().get(i);
            PointF cp1 = curveData.getInTangent();
            PointF cp2 = curveData.getOutTangent();
            vertex = curveData.getVertex();
            // A segment is drawn straight only when its in tangent equals the previous vertex and
            // its out tangent equals this vertex; in every other case a cubic curve is used.
            if (!cp1.equals(tempPoint) || !cp2.equals(vertex)) {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            } else {
                outPath.lineTo(vertex.x, vertex.y);
            }
            tempPoint.set(vertex.x, vertex.y);
        }
        if (shape.isClosed()) {
            outPath.close();
        }
    }

    public static void addMatchingKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                          KeyPath currentPartialKeyPath, KeyPathElement element) {
        // The key path is extended and resolved against the element only when the name matches at
        // this depth; otherwise the accumulator is left unchanged.
        if (keyPath.matches(element.getName(), depth)) {
            accumulator.add(currentPartialKeyPath
                    .addKey(element
                            .getName())
                    .resolve(element));
        }
    }

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static float clampFloat(float value, float min, float max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max){
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isInRange(float value, float min, float max){
        return value >= min && value <= max;
    }

    public static int floorModFloat(float x, float y){
        // Both arguments are truncated toward zero before the modulo, so (-7.5, 2.0) becomes (-7,
        // 2) and gives 1.
        return floorModInt((int) x, (int) y);
    }

    public static int floorModInt(int x, int y){
        // The result has the sign of y: floorModInt(-7, 2) is -7 - 2*(-4) = 1.
        return x - (y * floorDiv(x, y));
    }

    public static float lerpFloat(float from, float to, @FloatRange(from = 0.0f, to = 1.0f) float interpolation) {
        return from + interpolation * (to - from);
    }

    public static int lerpInt(int from, int to, @FloatRange(from = 0.0f, to = 1.0f) float interpolation) {
        // The interpolated float is truncated toward zero, so lerpInt(0, 3, 0.5f) returns 1.
        return (int) (from + interpolation * (to - from));
    }
}
