package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.business.question.scratch.ScratchView;

/**
 * A view that scratch strokes are kept for, under its id. Strokes are stored in the view's content
 * coordinates: its place on screen minus its scroll offset. As the main tree's ScratchItem, its
 * scroll offset is getScratchedPixels (x) and getTotalPixels (y), and setOffset scrolls the view.
 */
public class ScratchTarget implements ScratchItem {

    public final View view;
    public final String id;

    public ScratchTarget(View view, String id) {
        this.view = view;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Only a target that is shown takes and keeps strokes. */
    public boolean isActive() {
        return view != null && view.isShown();
    }

    public int getLeft() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public int getTop() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    public int getOffsetX() {
        return view.getScrollX();
    }

    public int getOffsetY() {
        return view.getScrollY();
    }

    /** Drawn over the scratch view after the target's strokes; a plain target adds nothing. */
    public void draw(View scratchView, Canvas canvas) {
    }

    /** Touches draw; the selector scrolls the target on multi-finger moves. */
    @Override
    public boolean handleTouch(MotionEvent event) {
        return false;
    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        view.scrollTo(offsetX, Math.max(0, offsetY));
    }

    /** Strokes on a target stay with the question they were drawn on. */
    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public int getTotalPixels() {
        return getOffsetY();
    }

    @Override
    public int getScratchedPixels() {
        return getOffsetX();
    }

    @Override
    public void drawScratch(ScratchView scratchView, Canvas canvas) {
        draw(scratchView, canvas);
    }
}
