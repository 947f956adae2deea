/*
 * Fits a width by height box into a rect, keeping its aspect ratio, and centres it by
 * pre-concatenating onto the given matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class MatrixUtils {
    public static void centerFit(ShapeRenderer canvas, Matrix matrix, Rect rect, float width, float height) {
        int bitmapWidth = rect.width();
        int bitmapHeight = rect.height();

        // A zero width or height falls back to the rect's own size.
        if (width == 0) {
            width = bitmapWidth;
        }
        if (height == 0) {
            height = bitmapHeight;
        }

        float xScale = bitmapWidth / width;
        float yScale = bitmapHeight / height;
        // For example, rect (0,0,200,100) with size 100 by 100 gives xScale 2, yScale 1, scale 1,
        // and a translation of (50, 0).
        float scale = Math.min(xScale, yScale);

        // Both calls are pre-concatenations, so points are scaled about the box centre first and
        // then moved so that centre lands on the rect centre.
        matrix.preTranslate(rect.centerX() - width / 2, rect.centerY() - height / 2);
        matrix.preScale(scale, scale, width / 2, height / 2);
    }
}
