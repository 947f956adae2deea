/*
 * A vertical split layout with an upper and a lower content container, separated by a drag handle;
 * only the lower container's height ever changes. Every touch reaches DragHandler first through
 * dispatchTouchEvent. A short press on the handle is a tap that toggles the collapsed state, and a
 * press held past longPressDelay and then moved drags the boundary through dragBy and
 * setBottomHeight. setBottomHeight clamps each height between minBottomHeight and maxBottomHeight,
 * where the maximum is the view height minus the handle and DRAG_VIEW_OFFSET. Collapsing stores
 * the current height in savedBottomHeight so that expanding can return to it, unless it is below
 * SAVED_HEIGHT_THRESHOLD.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

import java.util.LinkedList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ViewUtils5;

public class QuestionCollapseView extends FbLinearLayout implements ScratchContainer {
    /**
     * Space kept above the drag handle when maxBottomHeight is derived; 25dp is converted to
     * pixels once, when the class loads.
     */
    public static final int DRAG_VIEW_OFFSET = DensityUtils.dp2px(25.0F);
    /**
     * A release below this height collapses the panel, and a saved height below it is not restored
     * on expand; defaultBottomHeight is used instead.
     */
    public static final int SAVED_HEIGHT_THRESHOLD = DensityUtils.dp2px(100.0F);

    /**
     * Height used when expanding from a small saved height; each layout height change replaces it
     * with half the view height.
     */
    public int defaultBottomHeight = DensityUtils.dp2px(300.0F);
    /**
     * Floor for the lower height and the height set when collapsed; it is 0 unless
     * setMinBottomHeight is called.
     */
    public int minBottomHeight;

    @BindView(R.id.question_top_view)
    public ViewGroup upViewContainer;
    @BindView(R.id.question_bottom_view)
    public ViewGroup bottomViewContainer;
    @BindView(R.id.question_collapse_view)
    public ImageView dragView;

    /**
     * Ceiling for the lower height; 0 means not yet known, and setBottomHeight then applies no
     * upper clamp.
     */
    public int maxBottomHeight;
    /**
     * Lower height to return to on expand; written when collapsing and, on release, by the drag
     * callback.
     */
    public int savedBottomHeight;

    public boolean collapsed;

    public CollapseListener listener;
    public DragHandler dragHandler;

    public QuestionCollapseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QuestionCollapseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCollapseView(Context context) {
        super(context);
    }

    /**
     * Inflates and binds the views, then wires the drag callbacks and a layout listener;
     * dragHandler and the bound containers stay null until this has run.
     */
    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.question_material_collapse_view, this);
        ButterKnife.bind(this);
        dragHandler = new DragHandler(dragView, new DragListener() {
            @Override
            public boolean onDrag(int dragY, boolean touchUp) {
                // Taken from the height before dragBy changes the layout params: a height of 400
                // with dragY -50 (finger moved up) gives 450.
                int releasedHeight = bottomViewContainer.getHeight() - dragY;
                // On release dragBy runs with force true, so even a move under 5 px is applied.
                boolean result = dragBy(dragY, touchUp);
                if (touchUp) {
                    // The container is not laid out yet, so the height dragBy just set is
                    // computed and clamped the same way here.
                    if (maxBottomHeight > 0 && releasedHeight > maxBottomHeight) {
                        releasedHeight = maxBottomHeight;
                    }
                    if (releasedHeight < minBottomHeight) {
                        releasedHeight = minBottomHeight;
                    }
                    // setCollapsed stores the container's current height first, and the next line
                    // replaces it with the released height; because that value is below the
                    // threshold, a later expand uses defaultBottomHeight.
                    if (releasedHeight < SAVED_HEIGHT_THRESHOLD) {
                        setCollapsed(true, true);
                        savedBottomHeight = releasedHeight;
                        result = true;
                    } else if (collapsed && releasedHeight >= SAVED_HEIGHT_THRESHOLD) {
                        savedBottomHeight = releasedHeight;
                        setCollapsed(false, true);
                    }
                }
                return result;
            }

            @Override
            public void onTap() {
                setCollapsed(!collapsed, true);
            }
        });

        addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
    }

    private void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // top - bottom is the negative height, and the old value is computed the same way, so
        // moves that keep the height fail the check; for 0..1200 the default becomes 600.
        int height = top - bottom;
        if (oldTop - oldBottom != height) {
            defaultBottomHeight = Math.abs(height) / 2;
            maxBottomHeight = getHeight()
                    - QuestionCollapseView.DRAG_VIEW_OFFSET
                    - dragView.getMeasuredHeight();
            if (bottomViewContainer.getHeight() > maxBottomHeight
                    || bottomViewContainer.getHeight() < minBottomHeight) {
                // Deferred to the message queue instead of changing layout params inside the
                // layout callback; it resets to defaultBottomHeight, not to the clamped value.
                post(this::restoreBottomHeight);
            }
        }
    }

    /**
     * The listener is notified only after the new height has been set; collapse(), expand(), taps
     * and drag releases all end up here.
     */
    public final void setCollapsed(boolean collapsed, boolean drag) {
        this.collapsed = collapsed;
        if (collapsed) {
            savedBottomHeight = bottomViewContainer.getHeight();
            setBottomHeight(minBottomHeight);
            if (listener != null) {
                listener.onCollapsed();
            }
        } else {
            // 正常拖动之后保存的高度比较小，先恢复到默认
            if (savedBottomHeight < SAVED_HEIGHT_THRESHOLD) {
                setBottomHeight(defaultBottomHeight);
            } else {
                setBottomHeight(savedBottomHeight);
            }

            if (listener != null) {
                listener.onExpanded();
            }
        }
    }

    /**
     * A positive diffY (finger moved down) shrinks the lower area. Returning false leaves
     * DragHandler's lastY where it was, so small moves add up: two moves of 3 px are each ignored,
     * then the distance of 6 from the old lastY is applied.
     */
    public final boolean dragBy(int diffY, boolean force) {
        // small moves are ignored unless forced
        if (!force && Math.abs(diffY) < 5) {
            return false;
        }

        // Fills in the ceiling lazily when no layout change has computed it yet.
        if (maxBottomHeight == 0) {
            maxBottomHeight = getHeight()
                    - QuestionCollapseView.DRAG_VIEW_OFFSET
                    - dragView.getMeasuredHeight();
        }
        // The result may fall out of range; setBottomHeight clamps it.
        int lp = (bottomViewContainer.getHeight()) - diffY;
        setBottomHeight(lp);
        return true;
    }

    private void restoreBottomHeight() {
        setBottomHeight(defaultBottomHeight);
    }

    public void collapse() {
        setCollapsed(true, false);
    }

    public void expand() {
        setCollapsed(false, false);
    }

    /**
     * setBottomHeight resizes the first child of the lower container, so the view attached here is
     * the one whose height changes.
     */
    public QuestionCollapseView setBottomView(View bottomView) {
        bottomViewContainer.removeAllViews();
        ViewUtils5.attachView(bottomViewContainer, bottomView);
        return this;
    }

    public QuestionCollapseView setUpView(View upView) {
        upViewContainer.removeAllViews();
        ViewUtils5.attachView(upViewContainer, upView);
        return this;
    }

    /**
     * Chainable setter; the next layout height change overwrites this value.
     */
    public QuestionCollapseView setDefaultBottomHeight(int h) {
        this.defaultBottomHeight = h;
        return this;
    }

    /**
     * Takes effect on the next setBottomHeight call; the current height is not changed here.
     */
    public QuestionCollapseView setMinBottomHeight(int h) {
        this.minBottomHeight = h;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events the handler consumes (a press on the handle and everything after it in that
        // gesture) never reach the child views.
        if (dragHandler.handleTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public List<ScratchTarget> getScratchTargets() {
        List<ScratchTarget> list = new LinkedList<>();
        for (int i = 0; i < upViewContainer.getChildCount(); i++) {
            View childAt = upViewContainer.getChildAt(i);
            if (childAt instanceof ScratchContainer) {
                List<ScratchTarget> scratchTargets = ((ScratchContainer) childAt).getScratchTargets();
                list.addAll(scratchTargets);
            } else {
                ScratchTarget target = new ScratchTarget(childAt, "upContent");
                if (target != null) {
                    list.add(target);
                }
            }
        }

        for (int i = 0; i < bottomViewContainer.getChildCount(); i++) {
            View childAt = bottomViewContainer.getChildAt(i);
            if (childAt instanceof ScratchContainer) {
                List<ScratchTarget> scratchTargets = ((ScratchContainer) childAt).getScratchTargets();
                list.addAll(scratchTargets);
            } else {
                ScratchTarget target = new ScratchTarget(childAt, "bottomContent");
                if (target != null) {
                    list.add(target);
                }
            }
        }

        return list;
    }

    /**
     * Called from setCollapsed after the lower height has been set.
     */
    public interface CollapseListener {
        void onCollapsed();

        void onExpanded();
    }

    public void setListener(CollapseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        getMeasuredHeight();

        getMeasuredWidth();
    }

    /**
     * The maximum is clamped first and the minimum second, so the minimum wins if it exceeds the
     * maximum; with max 800 and min 120, 900 becomes 800 and 50 becomes 120. The container itself
     * is sized only when it has no children; otherwise its first child is sized.
     */
    public void setBottomHeight(int h) {
        // Computes the ceiling lazily once the view has a non-zero height.
        if (getHeight() > 0 && maxBottomHeight <= 0) {
            maxBottomHeight = getHeight()
                    - QuestionCollapseView.DRAG_VIEW_OFFSET
                    - dragView.getMeasuredHeight();
        }

        if (maxBottomHeight > 0 && h > maxBottomHeight) {
            h = maxBottomHeight;
        }
        if (h <= minBottomHeight) {
            h = minBottomHeight;
        }
        if (bottomViewContainer.getChildCount() == 0) {
            ViewUtils5.setHeight(bottomViewContainer, h);
        } else {
            ViewUtils5.setHeight(bottomViewContainer.getChildAt(0), h);
        }
    }

    /**
     * onDrag returns whether the movement was applied, and DragHandler advances lastY only then.
     */
    public interface DragListener {
        boolean onDrag(int diffY, boolean touchUp);

        void onTap();
    }

    /**
     * Touch state machine for the handle: 0 before any press, 1 pressed outside the handle or slid
     * off it, 2 pressed on the handle, 3 dragging. It uses raw screen coordinates so they can be
     * compared with getLocationOnScreen.
     */
    public static class DragHandler {
        public final View view;
        public final DragListener listener;
        public float lastY;
        public int dragState;
        public long downTime;
        // 长按回调时间
        public final int longPressDelay;

        public DragHandler(View view, DragListener listener) {
            // Defaults to a 100 ms hold before a drag starts.
            this(view, 100, listener);
        }

        public DragHandler(View view, int longPressDelay, DragListener listener) {
            this.view = view;
            this.listener = listener;
            this.longPressDelay = longPressDelay;
        }

        /**
         * Returns true when this handler has consumed the event.
         */
        public boolean handleTouch(MotionEvent ev) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each press starts again from state 1.
                    dragState = 1;
                    downTime = System.currentTimeMillis();
                    lastY = y;
                    if (isTouchInView(x, y)) {
                        dragState = 2;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // long click
                    if (2 == dragState) {
                        // The hold time is checked only on moves, so a finger kept still does not
                        // reach state 3 until it moves; sliding off the handle first drops to
                        // state 1, and the release is then neither a tap nor a drag.
                        if (isTouchInView(x, y)) {
                            long elapsedTime = System.currentTimeMillis() - downTime;
                            if (elapsedTime >= longPressDelay) {
                                dragState = 3;
                            }
                        } else {
                            dragState = 1;
                        }
                    }

                    // Once dragging, leaving the handle's bounds no longer matters; each move
                    // reports its distance from lastY.
                    if (3 == dragState) {
                        if (listener != null) {
                            if (listener.onDrag((int) (ev.getRawY() - lastY), false)) {
                                lastY = ev.getRawY();
                            }
                        }
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Cancel is handled like up, except that a cancelled press in state 2 is not
                    // a tap. dragState is reset only by the next ACTION_DOWN.
                    if (2 == dragState) {
                        if (listener != null && ev.getAction() == MotionEvent.ACTION_UP) {
                            // tap
                            listener.onTap();
                        }
                        return true;
                    }
                    // The final delta is sent with touchUp true, which makes dragBy apply it
                    // whatever its size.
                    if (3 == dragState) {
                        if (listener != null) {
                            listener.onDrag((int) (ev.getRawY() - lastY), true);
                        }
                        return true;
                    }
                    break;
            }
            return false;
        }

        /**
         * Hit test against the handle's screen position plus its measured size, inclusive on all
         * four edges.
         */
        private boolean isTouchInView(float x, float y) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            if (x >= left && x <= right && y >= top && y <= bottom) {
                return true;
            }
            return false;
        }
    }
}
