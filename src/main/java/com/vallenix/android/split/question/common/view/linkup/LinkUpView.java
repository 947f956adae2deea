/*
 * Shows two columns of items and lets the user link an item in one column to one in the other.
 * Linking works by dragging between the two items or by tapping one and then the other, and the
 * links are drawn over the items. The LinkGraph holds links as pairs of combined indices (left
 * items first, then right) and notifies a listener on each change. setData installs the graph, a
 * LinkDrawer for lines and a LinkItemAdapter that builds and recolours items. Each touch updates
 * selectedIndex, previousIndex and lastTouch and edits the graph, then every item is rebound and
 * dispatchDraw redraws the links and any pending drag line. While an item is selected, enclosing
 * scroll views and pagers stop scrolling.
 */
package com.vallenix.android.split.question.common.view.linkup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.ui.FbScrollView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AnalyticsTracker;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import unnamed.GeometryUtils;

public class LinkUpView extends FbFrameLayout {

    /**
     * Links are undirected: each is stored once as (smaller, larger), and every lookup normalises
     * its arguments the same way, so (5,1) and (1,5) are the same link.
     */
    public static class LinkGraph {
        public final List<Pair<Integer, Integer>> links = new LinkedList<>();
        /**
         * Receives the live links list itself after each change.
         */
        public Consumer<List<Pair<Integer, Integer>>> changeListener;
        public final int itemCount;
        // indices below leftCount are left items, the rest are right items
        public final int leftCount;

        public LinkGraph(int itemCount, int leftCount) {
            this.itemCount = itemCount;
            this.leftCount = leftCount;
        }

        public boolean contains(int i, int j) {
            for (Pair<Integer, Integer> p : links) {
                if (p.first == Math.min(i, j) && p.second == Math.max(i, j)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Refuses negative indices, two items from the same column, and duplicates. With leftCount
         * 3, (1,4) is added while (1,2) and (3,6) are refused.
         */
        public boolean addLink(int i, int j) {
            if (i < 0 || j < 0) return false;
            if (i < leftCount && j < leftCount) return false;
            if (i >= leftCount && j >= leftCount) return false;

            for (Pair<Integer, Integer> p : links) {
                if (p.first == Math.min(i, j) && p.second == Math.max(i, j)) {
                    return false;
                }
            }

            links.add(new Pair<>(Math.min(i, j), Math.max(i, j)));

            if (changeListener != null) {
                changeListener.accept(links);
            }

            return true;
        }

        public boolean removeAllMatching(Function<Pair<Integer, Integer>, Boolean> pred) {
            return removeMatching(pred, false);
        }

        /**
         * The order of i and j does not matter, and the listener fires only when a link was found
         * and removed.
         */
        public boolean removeLink(int i, int j) {
            for (Iterator<Pair<Integer, Integer>> iterator = links.iterator(); iterator.hasNext();) {
                Pair<Integer, Integer> pair = iterator.next();
                if (pair.first == Math.min(i, j) && pair.second == Math.max(i, j)) {
                    iterator.remove();
                    if (changeListener != null) {
                        changeListener.accept(links);
                    }
                    return true;
                }
            }

            return false;
        }

        public static int getItemCount(LinkGraph graph) {
            return graph.itemCount;
        }

        public static int getLeftCount(LinkGraph graph) {
            return graph.leftCount;
        }

        public void setListener(Consumer<List<Pair<Integer, Integer>>> listener) {
            this.changeListener = listener;
        }

        /**
         * Removes links for which pred returns false, and returns true only if nothing was
         * removed. With breakOnFirstFalse, at most one link goes. changeListener is called when a
         * link was removed.
         */
        public boolean removeMatching(Function<Pair<Integer, Integer>, Boolean> pred, boolean breakOnFirstFalse) {
            boolean hasFalse = false;
            for (Iterator<Pair<Integer, Integer>> iterator = links.iterator(); iterator.hasNext();) {
                if (!pred.apply(iterator.next())) {
                    iterator.remove();
                    hasFalse = true;

                    if (breakOnFirstFalse) {
                        break;
                    }
                }
            }

            if (hasFalse && changeListener != null) {
                changeListener.accept(links);
            }
            return !hasFalse;
        }
    }

    public interface LinkDrawer {
        void drawPending(Canvas canvas, float x0, float y0, float x1, float y1);

        void drawConnected(Canvas canvas, float x0, float y0, float x1, float y1, int sourceIndex, int targetIndex, int selectedIndex);
    }

    public interface LinkItemAdapter {
        View createView(ViewGroup parent, int index);

        void bindView(View itemView, int sourceIndex, int targetIndex, int selectedIndex);
    }

    /**
     * Both columns are direct children of this view, and computeRect relies on that nesting to
     * place items in this view's coordinates.
     */
    public LinearLayout leftContainer, rightContainer;

    public LinkGraph linkGraph;
    public LinkDrawer drawer;
    public LinkItemAdapter adapter;

    /**
     * Scratch rectangle shared by getChildRect, hitTest and the drawing helpers, so a caller must
     * read what it needs from it before calling one of them again.
     */
    public final Rect tmpRect = new Rect();
    /**
     * Last finger position during a drag; (-1,-1) means none, which hides the pending line.
     */
    public final PointF lastTouch = new PointF();
    /**
     * selectedIndex starts at 0, so the first left item shows as selected before the first touch.
     * previousIndex holds the selection from before the current touch began.
     */
    public int selectedIndex = 0, previousIndex = -1;
    /**
     * Where the current touch started, compared against the touch slop to tell taps from drags.
     */
    public final PointF downTouch = new PointF(-1, -1);

    public LinkUpView(Context context) {
        super(context);
    }

    public LinkUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Being clickable makes the inherited onTouchEvent consume a down on empty space, so the
        // view still receives the rest of that gesture.
        setClickable(true);

        // One drawable, 25dp tall, serves as the gap between items in both columns.
        GradientDrawable d = new GradientDrawable();
        d.setSize(DensityUtils.dpToPx(1), DensityUtils.dpToPx(25));

        leftContainer = new LinearLayout(getContext());
        leftContainer.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams left = generateDefaultLayoutParams();
        left.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        left.width = DensityUtils.dpToPx(120);
        left.height = LayoutParams.WRAP_CONTENT;
        leftContainer.setDividerDrawable(d);
        leftContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        addView(leftContainer, left);

        rightContainer = new LinearLayout(getContext());
        rightContainer.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams right = generateDefaultLayoutParams();
        right.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        right.width = DensityUtils.dpToPx(120);
        right.height = LayoutParams.WRAP_CONTENT;
        rightContainer.setDividerDrawable(d);
        rightContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        addView(rightContainer, right);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch goes to this view's own onTouchEvent, and the item buttons never receive
        // touches.
        return true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (linkGraph == null) { return; }

        // Both callbacks always return true, so nothing is removed. The two passes only iterate:
        // links away from the selected item are drawn first, then the links touching it on top.
        linkGraph.removeAllMatching(p -> drawUnselectedLink(canvas, p));
        linkGraph.removeAllMatching(p -> drawSelectedLink(canvas, p));

        // The pending line is drawn only while lastTouch holds a positive position that lies
        // outside the selected item.
        if (selectedIndex >= 0 && lastTouch.x > 0 && lastTouch.y > 0) {
            getChildRect(tmpRect, selectedIndex);
            if (!tmpRect.contains((int)lastTouch.x, (int)lastTouch.y)) {
                float x0 = getEdgeX(tmpRect);
                float y0 = tmpRect.centerY();
                float x1 = lastTouch.x;
                float y1 = lastTouch.y;
                // findIndexAt reuses tmpRect, so x0 and y0 must be read before this call.
                int netx = findIndexAt(x1, y1);
                // The line end snaps to an item's edge only when the finger is over a right-column
                // item; otherwise it follows the finger.
                if (netx >= LinkGraph.getLeftCount(linkGraph)) {
                    getChildRect(tmpRect, netx);
                    x1 = getEdgeX(tmpRect);
                    y1 = tmpRect.centerY();
                }
                drawer.drawPending(canvas, x0, y0, x1, y1);
            }
        }
    }

    public final float getEdgeX(Rect r) {
        // Picks the edge that faces the other column, inset by 1dp: the right edge for an item in
        // the left half, the left edge otherwise.
        return (r.centerX() < getWidth() / 2f) ? r.right - DensityUtils.dpToPx(1.0f) : r.left + DensityUtils.dpToPx(1.0f);
    }

    public void setData(LinkGraph g, LinkDrawer drawer, LinkItemAdapter adapter) {
        this.drawer = drawer;
        this.adapter = adapter;
        this.linkGraph = g;
        // Old item views are dropped and rebuilt for the new graph, and the adapter adds each view
        // to the container it is given.
        leftContainer.removeAllViews();
        rightContainer.removeAllViews();

        for (int i = 0; i < LinkGraph.getItemCount(g); ++i) {
            if (i < LinkGraph.getLeftCount(g)) {
                adapter.createView(leftContainer, i);
            } else {
                adapter.createView(rightContainer, i);
            }
        }

        // Clears any drag position, then rebinds all items, keeping the current selectedIndex.
        lastTouch.set(-1, -1);
        updateLinks(selectedIndex, lastTouch);
    }

    /**
     * Returns false, which makes removeMatching delete the link, only for a link that touches
     * previousIndex and whose line between the raw facing edges passes within 20dp of lastTouch.
     * It reports an analytics event in that case.
     */
    private boolean drawPathChecked(Pair<Integer, Integer> p) {
        if (p.first != previousIndex && p.second != previousIndex) return true;

        getChildRect(tmpRect, p.first);
        float x0 = tmpRect.centerX() < getWidth() / 2f ? tmpRect.right : tmpRect.left;
        float y0 = tmpRect.centerY();
        getChildRect(tmpRect, p.second);
        float x1 = tmpRect.centerX() < getWidth() / 2f ? tmpRect.right : tmpRect.left;
        float y1 = tmpRect.centerY();
        if (GeometryUtils.isNearLine(lastTouch.x, lastTouch.y, x0, y0, x1, y1, DensityUtils.dpToPx(20))) {
            AnalyticsTracker.trackById(10030027, "method", "点击");
            return false;
        } else {
            return true;
        }
    }

    public final int findIndexAt(float x, float y) {
        // The AtomicInteger only carries the result out of the lambda; the first child whose
        // rectangle contains the point wins, and -1 means no item is there.
        AtomicInteger nid = new AtomicInteger(-1);
        forEachChild(x1 -> findHitChild(x, y, nid, x1));
        return nid.get();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A disabled view, as in comparison mode, skips all selection and linking.
        if (!isEnabled()) {
            return super.onTouchEvent(ev);
        }

        boolean dragging = false;
        boolean updateLocation = false;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch remembers the old selection and selects whatever is under the
                // finger, or -1 for empty space.
                previousIndex = selectedIndex;
                selectedIndex = findIndexAt(ev.getX(), ev.getY());
                dragging = selectedIndex >= 0;
                lastTouch.set(ev.getX(), ev.getY());
                downTouch.set(ev.getX(), ev.getY());

                if (dragging) {
                    this.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release counts as a tap only if the finger stayed within the touch slop on
                // both axes and lifted within the tap timeout.
                boolean slideTooLarge = Math.abs(ev.getX() - downTouch.x) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || Math.abs(ev.getY() - downTouch.y) >= ViewConfiguration.get(getContext()).getScaledTouchSlop();

                int tappedIndex = -1;

                if (!slideTooLarge) {
                    if (Math.abs(ev.getEventTime() - ev.getDownTime()) < ViewConfiguration.getTapTimeout()) {
                        tappedIndex = findIndexAt(downTouch.x, downTouch.y);
                    }
                }

                // Tapping one item after another toggles the link between them, adding it or
                // removing an existing one. The earlier item stays selected so more items can be
                // linked to it. Only two items from the same column make both calls fail, and then
                // the tapped item becomes selected.
                if (tappedIndex >= 0) {
                    if (previousIndex >= 0) {
                        if (linkGraph.addLink(tappedIndex, previousIndex) || linkGraph.removeLink(tappedIndex, previousIndex)) {
                            selectedIndex = previousIndex;
                        } else {
                            selectedIndex = tappedIndex;
                        }
                    } else {
                        selectedIndex = tappedIndex;
                    }
                } else {
                    // Any other release tries to link the selected item to the item under
                    // lastTouch. If that fails, the first link from the earlier selection whose
                    // line lies near lastTouch is deleted and the earlier selection is restored.
                    // removeMatching returns true when nothing was deleted, and then the selection
                    // stays as set on down and previousIndex is cleared.
                    if (!linkGraph.addLink(selectedIndex, findIndexAt(lastTouch.x, lastTouch.y))) {
                        boolean removed = linkGraph.removeMatching(this::drawPathChecked, true);
                        if (removed) {
                            previousIndex = -1;
                        } else {
                            selectedIndex = previousIndex;
                        }
                    } else {
                        AnalyticsTracker.trackById(10030026, "method", "拖拽");
                    }
                }
                // Ends the drag, so dispatchDraw stops drawing the pending line.
                lastTouch.set(-1, -1);

                this.requestDisallowInterceptTouchEvent(false);
                dragging = false;
                updateLocation = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within the touch slop are ignored, so a small jitter during a tap does not
                // start a drag line.
                boolean sliding = (selectedIndex >= 0
                        && (Math.abs(ev.getX() - downTouch.x) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || Math.abs(ev.getY() - downTouch.y) > ViewConfiguration.get(getContext()).getScaledTouchSlop()));
                if (sliding) {
                    lastTouch.set(ev.getX(), ev.getY());
                    updateLocation = true;
                }
                break;
        }

        if (updateLocation) {
            // Rebinding every item lets the styles show the new selection, the links and the drop
            // target under lastTouch.
            updateLinks(selectedIndex, lastTouch);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps ancestors from scrolling while an item is selected, and releases them when
                // the gesture ends.
                setScrollingEnabled(this, selectedIndex < 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                setScrollingEnabled(this, true);
        }

        // Returning true on a down over an item keeps the rest of the gesture coming here.
        return dragging || super.onTouchEvent(ev);
    }

    /**
     * Walks from the given view up through every ancestor until the chain ends, switching each
     * FbScrollView and FbViewPager it finds.
     */
    public void setScrollingEnabled(ViewParent view, boolean enabled) {
        if (view instanceof FbScrollView) {
            ((FbScrollView)view).setScrollEnabled(enabled);
        }

        if (view instanceof FbViewPager) {
            ((FbViewPager) view).setPagingEnabled(enabled);
        }

        if (view == null) return;
        setScrollingEnabled(view.getParent(), enabled);
    }

    private boolean findHitChild(float x, float y, AtomicInteger nid, Pair<Integer, View> p) {
        if (hitTest(p.second, x, y)) {
            nid.set(p.first);
            return true;
        }
        return false;
    }

    /**
     * Maps a combined index to its item's rectangle in this view's coordinates; a negative index
     * gives an empty rectangle.
     */
    public final void getChildRect(Rect r, int i) {
        if (i < 0) {
            r.setEmpty();
        } else if (i < leftContainer.getChildCount()) {
            computeRect(leftContainer.getChildAt(i), r);
        } else {
            computeRect(rightContainer.getChildAt(i - leftContainer.getChildCount()), r);
        }
    }

    public void computeRect(View v, Rect r) {
        // Starts from the item's own size, then shifts it by the container's position in this view
        // and by the item's position in the container.
        r.set(0, 0, v.getWidth(), v.getHeight());
        ViewGroup parent = (ViewGroup)v.getParent();
        r.offset((int)parent.getX(), (int)parent.getY());
        r.offset((int)v.getX(), (int)v.getY());
    }

    public final boolean hitTest(View v, float x, float y) {
        computeRect(v, tmpRect);
        return tmpRect.contains((int)x, (int)y);
    }

    /**
     * Numbers children left column first, then right, matching the graph's indices; a callback
     * that returns true stops the walk.
     */
    public final void forEachChild(Function<Pair<Integer, View>, Boolean> cb) {
        for (int i = 0; i < (leftContainer.getChildCount() + rightContainer.getChildCount()); ++i) {
            boolean inLeft = i < leftContainer.getChildCount();
            View v = (inLeft ? leftContainer : rightContainer).getChildAt(inLeft ? i : i - leftContainer.getChildCount());
            if (cb.apply(new Pair<>(i, v))) {
                break;
            }
        }
    }

    /**
     * Skips links touching the selected item, which drawSelectedLink draws afterwards.
     */
    private boolean drawUnselectedLink(Canvas c, Pair<Integer, Integer> p) {
        if (p.first == selectedIndex || p.second == selectedIndex) { return true; }
        getChildRect(tmpRect, p.first);
        float x0 = getEdgeX(tmpRect);
        float y0 = tmpRect.centerY();
        getChildRect(tmpRect, p.second);
        float x1 = getEdgeX(tmpRect);
        float y1 = tmpRect.centerY();
        drawer.drawConnected(c, x0, y0, x1, y1, p.first, p.second, selectedIndex);
        return true;
    }

    private boolean drawSelectedLink(Canvas c, Pair<Integer, Integer> p) {
        if (p.first != selectedIndex && p.second != selectedIndex) { return true; }
        getChildRect(tmpRect, p.first);
        float x0 = getEdgeX(tmpRect);
        float y0 = tmpRect.centerY();
        getChildRect(tmpRect, p.second);
        float x1 = getEdgeX(tmpRect);
        float y1 = tmpRect.centerY();
        drawer.drawConnected(c, x0, y0, x1, y1, p.first, p.second, selectedIndex);
        return true;
    }

    /**
     * Passes the child's index, then the selection, then the item under the finger, which
     * LinkStyle reads as i, j and netx. Returning false keeps forEachChild visiting every child.
     */
    private boolean refreshChild(int selectedIndex, int netx, Pair<Integer, View> p) {
        adapter.bindView(p.second, p.first, selectedIndex, netx);
        return false;
    }

    /**
     * The parameters shadow the fields of the same name, and postInvalidate schedules dispatchDraw
     * to redraw the lines.
     */
    public final void updateLinks(int selectedIndex, PointF lastTouch) {
        int nid = findIndexAt(lastTouch.x, lastTouch.y);
        forEachChild(x -> refreshChild(selectedIndex, nid, x));
        postInvalidate();
    }
}
