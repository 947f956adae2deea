/*
 * Splits this view into a top pane and a resizable bottom pane, with a handle between them.
 * Tapping the handle toggles between two states: in the expanded state the bottom pane shrinks to
 * its minimum, and in the collapsed state it gets back its remembered height. Dragging the handle
 * resizes the pane. Every touch goes to DragHelper first through dispatchTouchEvent, and
 * DragHelper sorts it into a tap or a drag. It then calls the DragListener built in initView,
 * which drives setExpanded and dragBottomBy. Both of those end in setBottomHeight, which clamps
 * the height and applies it. lastBottomHeight carries the height to restore from an expand to the
 * next collapse.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.view;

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
import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.LayoutUtils2;

public class EnglishQuestionCollapseView extends FbLinearLayout {
    @BindView(R.id.question_top_view)
    public ViewGroup upViewContainer;
    @BindView(R.id.question_bottom_view)
    public ViewGroup bottomViewContainer;
    @BindView(R.id.question_collapse_view)
    public ImageView dragView;
    @BindView(R.id.question_collapse_view_bg)
    public View dragBgView;

    /**
     * True while the bottom pane is held at minBottomHeight; only setExpanded changes it, and it
     * also swaps the handle icon at the same time.
     */
    public boolean expanded;

    public static final int dragViewMargin = DensityUtils.dp2px(25.0F);
    /**
     * A drag released below this height expands, and a remembered height below it makes a collapse
     * use collapsedHeight instead.
     */
    public static final int collapseThreshold = DensityUtils.dp2px(100.0F);
    public int collapsedHeight = DensityUtils.dp2px(315.0F);
    /**
     * Height to restore on the next collapse; written by setExpanded(true) and by the snap branch
     * of onDrag.
     */
    public int lastBottomHeight;
    /**
     * Zero means not yet known; it is derived lazily once this view has a height.
     */
    public int maxBottomHeight;
    public int minBottomHeight;

    public ExpandListener listener;
    public DragHelper dragHelper;

    public EnglishQuestionCollapseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EnglishQuestionCollapseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnglishQuestionCollapseView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.kaoyan_english_exercise_question_collapse_view, this);
        // The layout must be inflated into this view before bind fills the @BindView fields,
        // because DragHelper below reads dragView.
        ButterKnife.bind(this);
        // This whole view is the hit-test anchor and the handle image is the target, so only
        // touches on dragView start a tap or a drag.
        dragHelper = new DragHelper(this, dragView, new DragListener() {
            @Override
            public void onTap() {
                // 直接点击展开或收起
                setExpanded(!expanded, true);
                AnalyticsTracker.trackById(10017019L, "type", expanded ? "收起" : "展开");
            }

            @Override
            public boolean onDrag(int distanceY, boolean immediatelySnap) {
                // 拖拽
                int releasedHeight = bottomViewContainer.getHeight() - distanceY;
                boolean dragged = dragBottomBy(distanceY, immediatelySnap);
                if (immediatelySnap) {
                    // The pane is not laid out yet, so the height dragBottomBy just set is
                    // computed and clamped the same way here.
                    if (maxBottomHeight > 0 && releasedHeight > maxBottomHeight) {
                        releasedHeight = maxBottomHeight;
                    }
                    if (releasedHeight < minBottomHeight) {
                        releasedHeight = minBottomHeight;
                    }
                    // Example at density 3: the threshold is 300 px. A release at 200 px expands,
                    // and lastBottomHeight becomes 200, so the next collapse restores
                    // collapsedHeight (945 px).
                    if (releasedHeight < collapseThreshold) {
                        // 长度小于阀值，执行展开
                        setExpanded(true, true);
                        lastBottomHeight = releasedHeight;
                        dragged = true;
                    } else if (expanded && releasedHeight >= collapseThreshold) {
                        // 在展开时，长度大于阀值，执行收起
                        lastBottomHeight = releasedHeight;
                        // Runs after lastBottomHeight is set, so the collapse restores the
                        // released height. A collapsed pane released at or above the threshold
                        // just keeps the height dragBottomBy gave it.
                        setExpanded(false, true);
                    }
                    AnalyticsTracker.trackById(10017019L, "type", "拖动");
                }
                return dragged;
            }
        });
    }

    public ImageView getDragView() {
        return dragView;
    }

    public final void setExpanded(boolean expanded, boolean scrollQuestion) {
        this.expanded = expanded;
        dragView.setImageResource(expanded ? R.drawable.kaoyan_english_exercise_ic_expand :
                R.drawable.kaoyan_english_exercise_ic_collapse);

        if (expanded) {
            // getHeight is the last laid-out height, so a height requested earlier in the same
            // frame is not seen here.
            lastBottomHeight = bottomViewContainer.getHeight();
            setBottomHeight(minBottomHeight);
            if (listener != null) {
                listener.onExpand();
            }
        } else {
            // Below the threshold the remembered height counts as too small to restore, so the
            // fixed 315 dp height is used.
            if (lastBottomHeight < collapseThreshold) {
                setBottomHeight(collapsedHeight);
            } else {
                setBottomHeight(lastBottomHeight);
            }
            if (listener != null) {
                listener.onCollapse();
            }
        }
    }

    /**
     * The new height is the current laid-out height minus dY. Unless snapping, a move under 5 px
     * returns false and changes nothing, so DragHelper keeps its lastY and small moves add up.
     */
    public final boolean dragBottomBy(int dY, boolean immediatelySnap) {
        if (!immediatelySnap) {
            if (Math.abs(dY) < 5) { // 偏差小于5点，不执行拖拽
                return false;
            }
        }
        if (maxBottomHeight == 0) {
            // Example: a 1000 px tall view at density 3 (75 px margin) with a 60 px handle gives
            // 865.
            maxBottomHeight = getHeight() - dragViewMargin - dragView.getMeasuredHeight();
        }

        setBottomHeight(bottomViewContainer.getHeight() - dY);
        return true;
    }

    public void setBottomHeight(int height) {
        // Same lazy sizing as dragBottomBy, but only once this view has a height; before layout
        // the upper clamp is skipped.
        if (getHeight() > 0 && maxBottomHeight <= 0) {
            maxBottomHeight = getHeight() - dragViewMargin - dragView.getMeasuredHeight();
        }
        if (maxBottomHeight > 0 && height > maxBottomHeight) {
            height = maxBottomHeight;
        }
        // Heights at or below the minimum, including negative ones from a long drag, become
        // minBottomHeight.
        if (height <= minBottomHeight) {
            height = minBottomHeight;
        }
        // The height goes on the first child when there is one, otherwise on the container itself.
        if (bottomViewContainer.getChildCount() == 0) {
            LayoutUtils2.setHeight(bottomViewContainer, height);
        } else {
            LayoutUtils2.setHeight(bottomViewContainer.getChildAt(0), height);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper sees each event before the children do, and events it consumes never reach
        // them.
        if (dragHelper.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    /**
     * Tracks one gesture. State 1 means pressed off the handle, 2 means pressed on it and still a
     * possible tap, and 3 means dragging. lastY is the Y of the last move the listener accepted.
     */
    public static class DragHelper {
        public int state;
        public long downTime;
        public float lastY;
        public View anchorView, bgView;
        public DragListener listener;

        public DragHelper(View anchorView, View bgView, DragListener listener) {
            this.anchorView = anchorView;
            this.bgView = bgView;
            this.listener = listener;
        }

        public boolean onTouchEvent(MotionEvent ev) {
            int downX = (int) ev.getX();
            int downY = (int) ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    state = 1;
                    lastY = downY;
                    downTime = System.currentTimeMillis();
                    // Each down resets the gesture; a down on the handle is consumed, so the
                    // children do not receive it.
                    if (hitTest(downX, lastY)) {
                        state = 2;
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Here downX and downY hold this move's coordinates. Leaving the handle drops
                    // a pending tap. A move that comes 100 ms or more after the down turns the
                    // press into a drag.
                    if (2 == state) {
                        if (!hitTest(downX, downY)) {
                            state = 1;
                        } else if (System.currentTimeMillis() - downTime >= 100) {
                            state = 3;
                        }
                    }
                    if (3 == state) {
                        // lastY advances only when the move is accepted: two 3 px moves give
                        // deltas of 3 (rejected), then 6 (applied).
                        if (listener != null && listener.onDrag((int) (ev.getY() - lastY), false)) {
                            lastY = ev.getY();
                        }
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                // CANCEL is handled like UP, except that a pending tap fires onTap only on UP. A drag snaps.
                case MotionEvent.ACTION_CANCEL:
                    if (2 == state) {
                        if (listener != null && ev.getAction() == MotionEvent.ACTION_UP) {
                            listener.onTap();
                        }
                        return true;
                    } else if (3 == state) {
                        if (listener != null) {
                            // The release applies the remaining delta with snapping, which skips
                            // the 5 px minimum and checks the thresholds. The state is not cleared
                            // here; the next down resets it.
                            listener.onDrag((int) (ev.getY() - lastY), true);
                        }
                        return true;
                    }
                    break;
            }
            return false;
        }

        /**
         * Turns the handle's window position into coordinates relative to the anchor. These match
         * the event's local coordinates, and the point is tested against the handle's measured
         * bounds with the edges included.
         */
        public final boolean hitTest(float x, float y) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int anchorViewX = location[0];
            int anchorViewY = location[1];
            bgView.getLocationInWindow(location);

            int bgViewLeft = location[0] - anchorViewX;
            int bgViewTop = location[1] - anchorViewY;
            int bgViewRight = bgViewLeft + bgView.getMeasuredWidth();
            int bgViewBottom = bgViewTop + bgView.getMeasuredHeight();
            return !(x < bgViewLeft || x > bgViewRight || y < bgViewTop || y > bgViewBottom);
        }
    }

    public interface ExpandListener {
        void onExpand();
        void onCollapse();
    }

    public interface DragListener {
        void onTap();
        /**
         * Returns whether the move was applied; immediatelySnap marks the release.
         */
        boolean onDrag(int distanceY, boolean immediatelySnap);
    }

}
