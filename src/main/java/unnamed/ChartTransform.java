package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The horizontal drag state of a chart: the matrix the content is drawn with, its x translation,
 * the view size and the content bounds (right-aligned to the view, so bounds.left is negative when
 * the content is wider than the view).
 */
public class ChartTransform {

    public final Matrix matrix = new Matrix();
    public final RectF bounds = new RectF();
    public float translateX;
    public int width;
    public int height;

    /**
     * Moves the content by dx, keeping translateX between 0 (right end shown) and the distance
     * that brings the content's left edge to leftMargin.
     */
    public void scroll(float dx, int leftMargin) {
        float max = Math.max(0f, leftMargin - bounds.left);
        float target = Math.max(0f, Math.min(max, translateX + dx));
        matrix.postTranslate(target - translateX, 0f);
        translateX = target;
    }
}
