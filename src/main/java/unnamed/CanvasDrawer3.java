package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

/**
 * An interface for objects that can draw on a {@link Canvas}.
 */
public interface CanvasDrawer3 extends Content {
    /**
     * 绘制到 canvas
     */
    void drawOnCanvas(Canvas canvas, Matrix matrix, int index);

    /**
     * Counterpart to drawOnCanvas that draws within a rectangle under a page matrix.
     */
    void drawRect(RectF rect, Matrix pageMatrix, boolean breakWhiteEdge);


}
