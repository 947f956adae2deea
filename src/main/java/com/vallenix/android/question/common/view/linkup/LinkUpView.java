/*
 * Shows a two-column matching widget in which the user links left items to right items, either by
 * tapping one item and then another or by dragging from one onto another. Items sit in two
 * vertical LinearLayouts and share one index space, with left items first. A LinkGraph holds the
 * links, a Painter draws them over the children, and an Adapter creates and restyles the item
 * views. Touch handling updates selectedIndex, previousIndex and lastTouch, edits the graph, then
 * restyles every item and redraws. setData has to run before the first enabled touch ends, since
 * the release handling reads linkGraph directly.
 */
package com.vallenix.android.question.common.view.linkup;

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
     * Scratch rectangle shared by the bounds helpers; its contents are only valid until the next
     * helper call.
     */
    public final Rect tmpRect = new Rect();
    /**
     * Finger position during a drag, or (-1, -1) when no drag line should be drawn; dispatchDraw
     * draws one only while both coordinates are positive.
     */
    public final PointF lastTouch = new PointF();
    /**
     * The item that links start from, or -1 for none; starts at 0.
     */
    public int selectedIndex = 0;
    /**
     * Selection as it was before the current touch went down, used to finish a tap-to-link on the
     * second tap.
     */
    public int previousIndex = -1;
    /**
     * Where the current touch went down, for the slop and tap tests.
     */
    public final PointF downPoint = new PointF(-1, -1);
    public LinearLayout leftColumn;
    public LinearLayout rightColumn;
    public Painter painter;
    public Adapter adapter;
    public LinkGraph linkGraph;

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

        setClickable(true);

        // A 1dp by 25dp drawable shared by both columns as the divider, giving 25dp gaps between
        // items.
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(DensityUtils.dpToPx(1F), DensityUtils.dpToPx(25F));
        {
            leftColumn = new LinearLayout(getContext());
            leftColumn.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams params = generateDefaultLayoutParams();
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            // Both columns are 120dp wide, pinned to opposite edges and vertically centred; the
            // space between them is where lines are drawn.
            params.width = DensityUtils.dpToPx(120F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            leftColumn.setDividerDrawable(divider);
            leftColumn.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            addView(leftColumn, params);
        }

        {
            rightColumn = new LinearLayout(getContext());
            rightColumn.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams params = generateDefaultLayoutParams();
            params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            params.width = DensityUtils.dpToPx(120F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rightColumn.setDividerDrawable(divider);
            rightColumn.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            addView(rightColumn, params);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Lines are drawn after the children so they appear on top of the item buttons.
        super.dispatchDraw(canvas);
        if (linkGraph == null) {
            return;
        }
        // removeMatchingLinks is used only to walk the links: the callback returns TRUE, which
        // keeps every link. The first pass draws links not touching the selection and the second
        // draws those touching it, so selected links end up on top.
        linkGraph.removeMatchingLinks((link) -> {
            if (link.first != selectedIndex && link.second != selectedIndex) {
                getItemBounds(tmpRect, link.first);
                float x0 = getConnectorX(tmpRect);
                float y0 = tmpRect.centerY();
                getItemBounds(tmpRect, link.second);
                float x1 = getConnectorX(tmpRect);
                float y1 = tmpRect.centerY();
                painter.drawLink(canvas, x0, y0, x1, y1, link.first, link.second, selectedIndex);
            }
            return Boolean.TRUE;
        });

        linkGraph.removeMatchingLinks((link) -> {
            if (link.first == selectedIndex || link.second == selectedIndex) {
                getItemBounds(tmpRect, link.first);
                float x0 = getConnectorX(tmpRect);
                float y0 = tmpRect.centerY();
                getItemBounds(tmpRect, link.second);
                float x1 = getConnectorX(tmpRect);
                float y1 = tmpRect.centerY();
                painter.drawLink(canvas, x0, y0, x1, y1, link.first, link.second, selectedIndex);
            }
            return Boolean.TRUE;
        });
        // A drag line is drawn only while the finger is outside the selected item. Over a
        // right-column item, its end snaps to that item's connector point.
        if (selectedIndex >= 0 && lastTouch.x > 0 && lastTouch.y > 0) {
            getItemBounds(tmpRect, selectedIndex);
            if (!tmpRect.contains((int) lastTouch.x, (int) lastTouch.y)) {
                float x0 = getConnectorX(tmpRect);
                float y0 = tmpRect.centerY();
                float x1 = lastTouch.x;
                float y1 = lastTouch.y;
                int toIndex = findItemAt(x1, y1);
                if (toIndex >= LinkGraph.getLeftCount(linkGraph)) {
                    getItemBounds(tmpRect, toIndex);
                    x1 = getConnectorX(tmpRect);
                    y1 = tmpRect.centerY();
                }
                painter.drawDragLine(canvas, x0, y0, x1, y1);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken from the item buttons, so this view alone decides selection and
        // links.
        return true;
    }

    private Boolean isTapOutsideLink(Pair<Integer, Integer> link) {
        // returns false, so that the link gets removed, if the touch point lies close to the link line.
        if (link.first != previousIndex && link.second != previousIndex) {
            // unrelated to this link.
            return Boolean.TRUE;
        }

        // get the link point location
        getItemBounds(tmpRect, link.first);
        // Unlike getConnectorX, the line ends here are the raw item edges with no 1dp inset; a
        // touch within 20dp of the line counts as near.
        boolean left0 = tmpRect.centerX() < getWidth() / 2F;
        float x0 = left0 ? tmpRect.right : tmpRect.left;
        float y0 = tmpRect.centerY();
        getItemBounds(tmpRect, link.second);
        boolean left1 = tmpRect.centerX() < getWidth() / 2F;
        float x1 = left1 ? tmpRect.right : tmpRect.left;
        float y1 = tmpRect.centerY();

        boolean removeLink = !GeometryUtils.isNearLine(lastTouch.x, lastTouch.y,
                x0,
                y0,
                x1,
                y1, DensityUtils.dpToPx(20F));
        if (!removeLink) {
            // Records an analytics event for removing a link by tapping near its line.
            AnalyticsTracker.trackById(10030027L, "method", "点击");
        }
        return removeLink;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view, as in review mode, changes neither the selection nor any link.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        boolean eventConsumed = false;
        boolean updateSelection = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The old selection is kept in previousIndex so a tap on a second item can link
                // the two; touching empty space sets selectedIndex to -1.
                previousIndex = selectedIndex;
                selectedIndex = findItemAt(event.getX(), event.getY());
                // Only a touch that starts on an item is claimed, and ancestors are then asked not
                // to intercept, so a drag is not taken as scrolling.
                eventConsumed = selectedIndex >= 0;
                lastTouch.set(event.getX(), event.getY());
                downPoint.set(event.getX(), event.getY());
                if (eventConsumed) {
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // only in link-drag mode
                if (selectedIndex >= 0 && (Math.abs(event.getX() - downPoint.x) > ViewConfiguration
                        .get(getContext()).getScaledTouchSlop() || Math
                        .abs(event.getY() - downPoint.y) > ViewConfiguration.get(getContext())
                        .getScaledTouchSlop())) {
                    updateSelection = true;
                    lastTouch.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int tapTimeOut = ViewConfiguration.getTapTimeout();
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                int tapIndex = -1;
                // A tap needs both axes within the touch slop and a press shorter than the tap
                // timeout; tapIndex is then the item under the down point.
                if (Math.abs(event.getX() - downPoint.x) < touchSlop
                        && Math.abs(event.getY() - downPoint.y) < touchSlop
                        && Math.abs(event.getEventTime() - event.getDownTime()) < tapTimeOut) {
                    tapIndex = findItemAt(downPoint.x, downPoint.y);
                }
                // On a second tap with a selection, a linkable pair is linked, or unlinked if it
                // was already linked, and the selection stays on previousIndex. For a same-side or
                // same item, the tapped item becomes selected. Example with 3 left items: previous
                // 1 and tap 4 adds (1, 4); tapping 4 again removes it.
                if (tapIndex >= 0 && previousIndex >= 0) {
                    if (linkGraph.addLink(tapIndex, previousIndex) || linkGraph
                            .removeLink(tapIndex, previousIndex)) {
                        selectedIndex = previousIndex;
                    } else {
                        selectedIndex = tapIndex;
                    }
                } else if (tapIndex >= 0) {
                    selectedIndex = tapIndex;
                } else if (!linkGraph.addLink(selectedIndex, findItemAt(lastTouch.x, lastTouch.y))) {
                    if (linkGraph.removeLinksWhere((link) -> isTapOutsideLink(link), true)) {
                        // no link lay near the touch point, so the previous selection is dropped.
                        previousIndex = -1;
                    } else {
                        selectedIndex = previousIndex;
                    }
                } else {
                    // Records an analytics event for a link made by dragging.
                    AnalyticsTracker.trackById(10030026L, "method", "拖拽");
                }
                // Clearing lastTouch ends the drag line and leaves no hover item in the restyle
                // below.
                lastTouch.set(-1, -1);
                updateSelection = true;
                eventConsumed = false;
                requestDisallowInterceptTouchEvent(false);
                break;
        }
        if (updateSelection) {
            updateSelection(selectedIndex, lastTouch);
        }
        // Ancestor scroll views and pagers are frozen while an item is selected during a press,
        // and re-enabled when the touch ends.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setAncestorsPagingEnabled(this, selectedIndex < 0);
        } else {
            setAncestorsPagingEnabled(this, true);
        }

        return eventConsumed || super.onTouchEvent(event);
    }

    /**
     * enables or disables scrolling and paging of the given parent and all its ancestors.
     *
     * @param self    the first parent to update.
     * @param enabled scrolling and paging enabled.
     */
    public void setAncestorsPagingEnabled(ViewParent self, boolean enabled) {
        if (self instanceof FbScrollView) {
            ((FbScrollView) self).setScrollEnabled(enabled);
        }
        if (self instanceof FbViewPager) {
            ((FbViewPager) self).setPagingEnabled(enabled);
        }
        // Recursion stops at the top of the view tree, where getParent gives null.
        if (self == null) {
            return;
        }

        setAncestorsPagingEnabled(self.getParent(), enabled);
    }

    public final int findItemAt(float x, float y) {
        // The AtomicInteger is a mutable holder the lambda can write to; it stays -1 if no item
        // contains the point.
        AtomicInteger index = new AtomicInteger(-1);
        forEachItem((indexedView -> {
            return hitTestItem(x, y, index, indexedView);
        }));
        return index.get();
    }

    /**
     * Returning TRUE stops forEachItem, so the first item in index order that contains the point
     * wins.
     */
    private Boolean hitTestItem(float x, float y, AtomicInteger index, Pair<Integer, View> v) {
        if (isPointInView(v.second, x, y)) {
            index.set(v.first);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final boolean isPointInView(View view, float x, float y) {
        getViewBounds(view, tmpRect);
        return tmpRect.contains((int) x, (int) y);
    }

    public final void forEachItem(Function<Pair<Integer, View>, Boolean> fn) {
        // Indices run down the left column first and continue down the right, matching the
        // LinkGraph index space; iteration stops once fn returns true.
        for (int i = 0; i < leftColumn.getChildCount() + rightColumn.getChildCount(); i++) {
            boolean isLeftItem = i < leftColumn.getChildCount();
            LinearLayout group = isLeftItem ? leftColumn : rightColumn;
            View itemView = group
                    .getChildAt(isLeftItem ? i : i - leftColumn.getChildCount());
            if (fn.apply(new Pair<>(i, itemView))) {
                break;
            }
        }
    }

    /**
     * A negative index gives an empty rectangle, so no selection means no bounds.
     */
    public final void getItemBounds(Rect dest, int index) {
        if (index < 0) {
            dest.setEmpty();
        } else if (index < leftColumn.getChildCount()) {
            getViewBounds(leftColumn.getChildAt(index), dest);
        } else {
            getViewBounds(rightColumn.getChildAt(index - leftColumn.getChildCount()), dest);
        }
    }

    /**
     * Items in the left half connect at their right edge and items in the right half at their left
     * edge, each moved 1dp inward so lines meet the border.
     */
    public final float getConnectorX(Rect bounds) {
        return bounds.centerX() < getWidth() / 2f
                ? bounds.right - DensityUtils.dpToPx(1F)
                : bounds.left + DensityUtils.dpToPx(1F);
    }

    /**
     * Converts a view's bounds into this view's coordinates by adding its column's offset and then
     * its own; this holds only for views whose parent is one of the two columns.
     */
    public void getViewBounds(View view, Rect dest) {
        dest.set(0, 0, view.getWidth(), view.getHeight());
        ViewGroup parentContainer = (ViewGroup) view.getParent();
        dest.offset((int) parentContainer.getX(), (int) parentContainer.getY());
        dest.offset((int) view.getX(), (int) view.getY());
    }

    /**
     * The adapter adds each created view to the given column itself, so old views are cleared
     * first and items are created in index order.
     */
    public void setData(LinkGraph linkGraph, Painter painter, Adapter adapter) {
        this.painter = painter;
        this.adapter = adapter;
        this.linkGraph = linkGraph;

        leftColumn.removeAllViews();
        rightColumn.removeAllViews();

        for (int i = 0; i < LinkGraph.getTotalCount(linkGraph); i++) {
            if (i < LinkGraph.getLeftCount(linkGraph)) {
                adapter.createView(leftColumn, i);
            } else {
                adapter.createView(rightColumn, i);
            }
        }
        // Resets the drag point, so there is no drag line and no hover item, then styles every
        // item for the current selection.
        lastTouch.set(-1, -1);
        updateSelection(selectedIndex, lastTouch);
    }

    public final void updateSelection(int selectedIndex, PointF pos) {
        // hoverIndex is -1 when pos lies on no item, as with the (-1, -1) reset value.
        int hoverIndex = findItemAt(pos.x, pos.y);
        forEachItem((v) -> updateItemState(selectedIndex, hoverIndex, v));
        // Invalidating makes dispatchDraw redraw the lines for the new selection.
        postInvalidate();
    }

    /**
     * @param selectedIndex active index
     * @param hoverIndex    hover index
     * @param v             indexed view
     * @return always false, so that every item is visited
     */
    private Boolean updateItemState(int selectedIndex, int hoverIndex, Pair<Integer, View> v) {
        adapter.bindView(v.second, v.first, selectedIndex, hoverIndex);
        return Boolean.FALSE;
    }

    /**
     * drawLink gets both connector points plus the link's indices and the current selection;
     * drawDragLine gets the line from the selected item towards the finger.
     */
    public interface Painter {

        void drawLink(Canvas canvas, float x0, float y0, float x1, float y1, int fromIndex,
                      int toIndex,
                      int selectedIndex);

        void drawDragLine(Canvas canvas, float x0, float y0, float x1, float y1);
    }

    /**
     * createView has to add its view to parent, since setData ignores the return value; bindView
     * receives -1 for no selection or no hover.
     */
    public interface Adapter {
        View createView(ViewGroup parent, int index);

        void bindView(View holder, int indexInAllItems, int selectedIndex, int hoverIndex);
    }

    /**
     * addLink stores each link as a (smaller, larger) index pair with one end on each side of
     * leftCount. Each successful change passes the live list to changeListener.
     */
    public static class LinkGraph {
        public final List<Pair<Integer, Integer>> links = new LinkedList<>();
        public final int leftCount;
        public final int totalCount;
        public Consumer<List<Pair<Integer, Integer>>> changeListener;

        public LinkGraph(int totalCount, int leftCount) {
            this.totalCount = totalCount;
            this.leftCount = leftCount;
        }

        public void setChangeListener(Consumer<List<Pair<Integer, Integer>>> changeListener) {
            this.changeListener = changeListener;
        }

        /**
         * The order of i and j does not matter, as pairs are compared in normalized form.
         */
        public boolean isLinked(int i, int j) {
            for (Pair<Integer, Integer> link : links) {
                if (link.first == Math.min(i, j) && link.second == Math.max(i, j)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * @param i the index of one node, must be within 0..LeftCount or leftCount..TotalCount
         * @param j the index of one node, must be within 0..LeftCount or leftCount..TotalCount
         * @return true if the link was added
         */
        public boolean addLink(int i, int j) {
            // invalid links
            if (i < 0 || j < 0) {
                return false;
            }
            // links on the same side are not allowed
            if (i < leftCount && j < leftCount) {
                return false;
            }
            if (i >= leftCount && j >= leftCount) {
                return false;
            }

            for (Pair<Integer, Integer> link : links) {
                if (link.first == Math.min(i, j) && link.second == Math.max(i, j)) {
                    return false;
                }
            }

            // Normalizing to (min, max) makes (4, 1) and (1, 4) the same link; the listener
            // receives the live list itself.
            links.add(new Pair<>(Math.min(i, j), Math.max(i, j)));
            if (changeListener != null) {
                changeListener.accept(links);
            }
            return true;
        }

        /**
         * @param canRemove returns false for each link that is to be removed
         * @param onlyRemoveFirst stop after the first removed link
         * @return true if no link was removed
         */
        public boolean removeLinksWhere(Function<Pair<Integer, Integer>, Boolean> canRemove,
                                        boolean onlyRemoveFirst) {
            boolean removed = false;
            for (Iterator<Pair<Integer, Integer>> iterator = links.iterator(); iterator
                    .hasNext(); ) {
                if (!canRemove.apply(iterator.next())) {
                    iterator.remove();
                    removed = true;
                    if (onlyRemoveFirst) {
                        break;
                    }
                }
            }
            // The listener fires once per call, and only if something was removed.
            if (removed && changeListener != null) {
                changeListener.accept(links);
            }
            return !removed;
        }

        /**
         * there is at most one link between (i, j),
         * we just need to traverse the list and remove the link that matches.
         *
         * @param i, the index of one node, must be within 0..LeftCount or leftCount..TotalCount
         * @param j, the index of one node, must be within 0..LeftCount or leftCount..TotalCount
         * @return true if we have removed the link, otherwise false.
         */
        public boolean removeLink(int i, int j) {
            for (Iterator<Pair<Integer, Integer>> iterator = links.iterator(); iterator
                    .hasNext(); ) {
                Pair<Integer, Integer> link = iterator.next();
                if (link.first == Math.min(i, j) && link.second == Math.max(i, j)) {
                    iterator.remove();
                    if (changeListener != null) {
                        changeListener.accept(links);
                    }
                    return true;
                }
            }
            return false;
        }

        /**
         * @return the number of items in the left column, which is also the first right index.
         */
        public static int getLeftCount(LinkGraph linkGraph) {
            return linkGraph.leftCount;
        }

        public static int getTotalCount(LinkGraph linkGraph) {
            return linkGraph.totalCount;
        }

        /**
         * @param onDelete returns false for each link that is to be removed
         * @return true if no link was removed
         */
        public boolean removeMatchingLinks(Function<Pair<Integer, Integer>, Boolean> onDelete) {
            return removeLinksWhere(onDelete, false);
        }
    }

}
