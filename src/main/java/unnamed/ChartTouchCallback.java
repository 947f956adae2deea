package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A chart view as ChartTouchHandler drives it: taps select at a point, drags move it.
 */
public interface ChartTouchCallback {

    int getXAxisLeftMargin();

    /**
     * toLeft is the chart's current x translation, taken off the event's x.
     */
    void selectAt(MotionEvent event, float toLeft);

    boolean isTouchEnabled();

    boolean canDragX();

    boolean canDragY();

    void disallowParentIntercept();

    void allowParentIntercept();

    Context getContext();

    void invalidate();

    int getLeft();

    int getTop();

    int getRight();

    int getBottom();
}
