/*
 * Declares one callback that paints a block bounded by a start and end time onto a canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawer2 {
    void drawBlock(Canvas canvas, int startTime, int endTime, int width, int height,
                   int color, int align, float paraDensityDPI);
}
