package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws a view's background shape inside its width and height, less the four margins.
 */
public final class ShapeUtils {

    private static void setBounds(RectF rect, float width, float height, float left, float top, float right, float bottom) {
        rect.set(left, top, width - right, height - bottom);
    }

    public static void drawRoundRect(Canvas canvas, Paint paint, RectF rect, float width, float height,
                                     float radiusX, float radiusY, float left, float top, float right, float bottom) {
        setBounds(rect, width, height, left, top, right, bottom);
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
    }

    /**
     * A pill: both ends are half circles of half the shape's height.
     */
    public static void drawOvalEnd(Canvas canvas, Paint paint, RectF rect, Path path, float width, float height,
                                   float left, float top, float right, float bottom) {
        setBounds(rect, width, height, left, top, right, bottom);
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * The same pill as drawOvalEnd, drawn through path (reset first).
     */
    public static void drawOvalEndPath(Canvas canvas, Paint paint, RectF rect, Path path, float width, float height,
                                       float left, float top, float right, float bottom) {
        setBounds(rect, width, height, left, top, right, bottom);
        float radius = rect.height() / 2;
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
