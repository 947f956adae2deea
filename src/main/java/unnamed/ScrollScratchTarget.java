package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.business.question.scratch.ScratchView;

/**
 * A scrolling view (or any view) under the scratch pad: strokes on it are kept in its content
 * coordinates and move with its scroll. In ScratchItem's terms getScratchedPixels is the horizontal
 * and getTotalPixels the vertical scroll, and setOffset scrolls the view. Its strokes stay with the
 * question's context (not completed).
 */
public class ScrollScratchTarget implements ScratchItem {
    public final View view;
    private final int[] location = new int[2];

    public ScrollScratchTarget(View view) {
        this.view = view;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        // Touches draw; the selector scrolls this target on multi-finger moves.
        return false;
    }

    @Override
    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        return view.getHeight();
    }

    @Override
    public int getTop() {
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public int getLeft() {
        view.getLocationOnScreen(location);
        return location[0];
    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        view.scrollTo(offsetX, Math.max(0, offsetY));
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public int getTotalPixels() {
        return view.getScrollY();
    }

    @Override
    public int getScratchedPixels() {
        return view.getScrollX();
    }

    @Override
    public void drawScratch(ScratchView scratchView, Canvas canvas) {
        // ScratchView draws this target's strokes itself; nothing else to draw.
    }

    /** The view's id, or its identity when it has none, so strokes find the same view again. */
    @Override
    public String getId() {
        return view.getId() != View.NO_ID ? String.valueOf(view.getId()) : String.valueOf(System.identityHashCode(view));
    }
}
