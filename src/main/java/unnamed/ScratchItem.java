/*
 * Contract for one scratchable region: it consumes touch events, reports its size, position and
 * offset, counts total and scratched pixels, reports whether it is completed, draws onto a
 * ScratchView canvas and carries an id.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.vallenix.android.business.question.scratch.ScratchView;

public interface ScratchItem {
    boolean handleTouch(MotionEvent event);

    int getWidth();

    int getHeight();

    int getTop();

    int getLeft();

    void setOffset(int offsetX, int offsetY);

    boolean isCompleted();

    int getTotalPixels();

    int getScratchedPixels();

    void drawScratch(ScratchView scratchView, Canvas canvas);

    String getId();
}
