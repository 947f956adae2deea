/*
 * Routes touch events among ScratchItem children and adds multi-finger scrolling. A child that
 * accepts an event becomes active and keeps receiving events until it declines one. Otherwise each
 * child is offered the event in order. If none takes it, a move with more than one pointer picks
 * the child under the primary pointer and shifts its offset by the vertical travel, tracked in
 * lastY.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Pair;
import android.view.MotionEvent;

import com.vallenix.android.business.question.scratch.Point;

import java.util.LinkedList;
import java.util.List;

public class ScratchSelector {
    public List<ScratchItem> children = new LinkedList<>();

    public ScratchItem activeChild;
    public ScratchItem scrollChild;

    public float lastY;
    public final Point touchPoint;

    public ScratchSelector() {
        scrollChild = null;
        lastY = -1;
        touchPoint = new Point();
    }

    /**
     * Replacing the list drops any active or scrolling child and resets lastY, so no gesture
     * carries over to the new children.
     */
    public void setChildren(List<ScratchItem> children) {
        this.children = children;
        activeChild = null;
        scrollChild = null;
        lastY = -1;
    }

    /**
     * When p2 is null, the loop visits every child, and the last child whose bounds contain p is
     * returned as first.
     */
    public static Pair<ScratchItem, ScratchItem> findChildrenAt(Point p, Point p2, List<ScratchItem> children) {
        ScratchItem p1 = null;
        ScratchItem p2Item = null;
        Rect tmp = new Rect();
        for (ScratchItem item: children) {
            if (p1 != null && p2Item != null) break;
            tmp.set(item.getLeft(), item.getTop(), item.getLeft() + item.getWidth(), item.getTop() + item.getHeight());
            if (p != null && tmp.contains(p.x, p.y)) {
                p1 = item;
            }
            if (p2 != null && tmp.contains(p2.x, p2.y)) {
                p2Item = item;
            }
        }
        return new Pair<>(p1, p2Item);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (this.activeChild != null) {
            if (activeChild.handleTouch(event)) {
                return true;
            } else {
                // The declined event is not offered to the other children; the method returns
                // false for it.
                this.activeChild = null;
                return false;
            }
        }

        for (ScratchItem item : children) {
            if (item.handleTouch(event)) {
                activeChild = item;
                return true;
            }
        }

        // Up or cancel ends a scroll; the event counts as handled only if a scroll was running.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL || event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (scrollChild != null) {
                scrollChild = null;
                lastY = -1;
                return true;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() > 1) {
                // Multi-finger move scrolls the item under the touch point
                if (scrollChild == null) {
                    touchPoint.set((int)event.getX(), (int)event.getY());
                    Pair<ScratchItem, ScratchItem> touchItems = findChildrenAt(touchPoint, null, children);
                    scrollChild = touchItems.first;
                }
                // lastY is -1 on the first move, so that move only records the position. Later
                // moves set the offset from the finger's travel. For example, total 500, lastY 300
                // and y 280 give 500 - 280 + 300 = 520.
                if (lastY >= 0 && scrollChild != null) {
                    scrollChild.setOffset(scrollChild.getScratchedPixels(), (int)(scrollChild.getTotalPixels() - event.getY() + lastY));
                    lastY = event.getY();
                    return scrollChild != null;
                }
                if (scrollChild != null)
                    lastY = event.getY();
            }
            return scrollChild != null;
        }

        return scrollChild != null;
    }
}
