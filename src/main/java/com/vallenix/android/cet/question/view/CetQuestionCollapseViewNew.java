/*
 * Splits this layout into a top container and a resizable bottom container with a handle image, so
 * the bottom part can be resized by dragging the handle or snapped by tapping it. Every touch goes
 * first to a TouchHelper, which sorts the gesture into a press on the handle or a drag and reports
 * it to a DragListener. The listener built in init turns drag offsets into bottom heights through
 * handleDrag and setBottomHeight, and switches state through setExpanded when a gesture finishes.
 * setExpanded and setBottomHeight share savedBottomHeight, expanded and the min and max limits,
 * and a CollapseListener is told of each state change. The height methods use the bound views, so
 * init must have run first.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ScreenUtils;
import unnamed.ViewUtils5;

public class CetQuestionCollapseViewNew extends FbLinearLayout {

    public @BindView(R.id.question_top_view)
    ViewGroup upViewContainer;
    public @BindView(R.id.question_bottom_view)
    ViewGroup bottomViewContainer;
    public @BindView(R.id.question_collapse_view)
    ImageView collapseView;
    /**
     * The limits are fractions of the screen height, computed once per instance; on a 2000 px
     * screen min is 400, max 1600 and default 800, and setBottomHeight keeps every height it
     * applies inside min..max.
     */
    public int minBottomHeight = (int) (ScreenUtils.getScreenHeight() * 0.2f); // 最小bottomView的高度, 点击收起状态
    public int maxBottomHeight = (int) (ScreenUtils.getScreenHeight() * 0.8f); // 最大bottomView的高度, 拖动最大高度
    public int defaultBottomHeight = (int) (ScreenUtils.getScreenHeight() * 0.4f); // 默认展开的高度
    /**
     * Height to return to when setExpanded(false) runs; it is written by setExpanded(true) and by
     * a drag that ends while expanded.
     */
    public int savedBottomHeight;

    /**
     * True after setExpanded(true), which shrinks the bottom container down to minBottomHeight;
     * false after setExpanded(false), which gives it back its saved height.
     */
    public boolean expanded;

    /**
     * snapOffset is subtracted, together with the handle's measured height, from this view's
     * height to derive maxBottomHeight. snapThreshold is the bottom height at or below which a
     * finished drag calls setExpanded(true). Both are 20% of the screen, the same value as
     * minBottomHeight, e.g. 400 on a 2000 px screen.
     */
    public static final int snapOffset = (int) (ScreenUtils.getScreenHeight() * 0.2f);
    public static final int snapThreshold = (int) (ScreenUtils.getScreenHeight() * 0.2f);

    public CollapseListener stateListener;
    public TouchHelper touchHelper;

    public CetQuestionCollapseViewNew(Context context) {
        super(context);
    }

    public CetQuestionCollapseViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetQuestionCollapseViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewGroup getBottomViewContainer() {
        return bottomViewContainer;
    }

    public void setBottomTitle(String title) {

    }

    /**
     * The state flips only when a CollapseListener has been set; the tracking call runs either
     * way.
     */
    @SensorsDataInstrumented
    private void onCollapseClick(View v) {
        if (stateListener != null) {
            setExpanded(!expanded);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With true, the current bottom height is saved first, and a height at or below the minimum is
     * replaced by the default (e.g. 400 becomes 800 on a 2000 px screen); the bottom is then
     * shrunk to the minimum. With false, the saved height comes back unless it is below
     * snapThreshold, in which case the default is used. The listener is called only after the new
     * height is applied.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            savedBottomHeight = bottomViewContainer.getHeight();
            if(savedBottomHeight <= minBottomHeight){
                savedBottomHeight = defaultBottomHeight;
            }
            setBottomHeight(minBottomHeight);
            if (stateListener != null) {
                stateListener.onExpand();
            }
        } else {
            // 如果保存的高度小于收起状态的阈值，还原为默认高度
            if(savedBottomHeight < snapThreshold){
                setBottomHeight(defaultBottomHeight);
            } else {
                setBottomHeight(savedBottomHeight);
            }
            if (stateListener != null) {
                stateListener.onCollapse();
            }
        }
    }

    public interface CollapseListener {

        void onExpand();

        void onCollapse();
    }

    /**
     * Subtracts dragOffset from the bottom container's current height, so a finger moving down
     * (positive offset) shrinks the bottom part, e.g. 800 with offset 30 gives 770. A move under 5
     * px is ignored unless stable is true. Returning false then makes TouchHelper keep lastY, so
     * small moves add up until they pass 5 px. The maximum is only recomputed here when it is
     * exactly zero.
     */
    public final boolean handleDrag(int dragOffset, boolean stable) {
        if (stable || Math.abs(dragOffset) >= 5) {
            if (maxBottomHeight == 0) {
                maxBottomHeight =
                        getHeight() - snapOffset - collapseView.getMeasuredHeight();
            }
            setBottomHeight(bottomViewContainer.getHeight() - dragOffset);
            return true;
        }
        return false;
    }


    /**
     * 整个区域的触摸都有效
     */
    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflation must come before binding, because ButterKnife looks the ids up among the
        // children just added.
        inflater.inflate(R.layout.cet_question_collapse_view_new, this);

        ButterKnife.bind(this);

        collapseView.setOnClickListener(v -> onCollapseClick(v));

        // On the final drag event (stable), a bottom height at or below snapThreshold forces
        // setExpanded(true). Otherwise, if already expanded, the dragged height is stored as
        // savedBottomHeight so that setExpanded(false) keeps it. onDragEnd is reached by a press
        // and release on the handle without a drag, and it toggles the state with no check for a
        // CollapseListener.
        touchHelper = new TouchHelper(this, collapseView, new DragListener() {
            @Override
            public boolean onDrag(int offset, boolean stable) {
                boolean res = handleDrag(offset, stable);
                if (stable) {
                    // 拖动到阈值以下，强制展开
                    if (bottomViewContainer.getHeight() <= snapThreshold) {
                        setExpanded(true);
                        return true;
                    } else if (expanded && bottomViewContainer.getHeight() >= snapThreshold) {
                        // 展开状态下拖动到阈值以上，强制收起
                        savedBottomHeight = bottomViewContainer.getHeight();
                        setExpanded(false);
                        return true;
                    }
                }
                return res;
            }

            @Override
            public void onDragEnd() {
                setExpanded(!expanded);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When handleTouch returns true the event stops here, and super.dispatchTouchEvent, which
        // would hand it to the children, is skipped.
        if (touchHelper.handleTouch(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * If the view has been laid out and the maximum is not positive, the maximum is first derived
     * as this view's height minus snapOffset minus the handle height. The minimum is clamped last,
     * so it wins if the maximum is smaller. On a 2000 px screen, 1700 becomes 1600 and 300 becomes
     * 400. When the container has content, its first child is resized and the container relaid
     * out, rather than the container itself.
     */
    public void setBottomHeight(int height) {
        if (getHeight() > 0 && maxBottomHeight <= 0) {
            maxBottomHeight = getHeight() - snapOffset - collapseView.getMeasuredHeight();
        }

        // 做一下边界处理
        if (maxBottomHeight > 0 && height > maxBottomHeight) {
            height = maxBottomHeight;
        }
        if (height <= minBottomHeight) {
            height = minBottomHeight;
        }

        if (bottomViewContainer.getChildCount() == 0) {
            ViewUtils5.setHeight(bottomViewContainer, height);
        } else {
            final View child = bottomViewContainer.getChildAt(0);
            ViewUtils5.setHeight(child, height);
            bottomViewContainer.requestLayout();
        }
    }

    /**
     * Drops any earlier content, so setBottomHeight afterwards sizes this new view as the
     * container's first child.
     */
    public void setBottomView(View v) {
        bottomViewContainer.removeAllViews();
        ViewUtils5.addView(bottomViewContainer, v);
    }

    public void setUpView(View v) {
        upViewContainer.removeAllViews();
        ViewUtils5.addView(upViewContainer, v);
    }

    public void setListener(CollapseListener listener) {
        this.stateListener = listener;
    }

    /**
     * Gesture tracker driven by handleTouch. It holds the state (idle, pressed on bottomView,
     * dragging), lastY as the y position where the current drag step began, and pressTime for the
     * 100 ms hold check. bottomView is the area that has to be pressed, and anchorView is the view
     * whose coordinates the events use.
     */
    public static class TouchHelper {
        public int state; // 1: 空闲, 2: 按在 bottomView 上, 3: 拖动中
        public float lastY;
        public long pressTime;

        public View anchorView;
        public View bottomView;

        public DragListener dragListener;

        public TouchHelper(View anchorView, View bottomView, DragListener listener) {
            this.anchorView = anchorView;
            this.bottomView = bottomView;
            this.dragListener = listener;
        }

        /**
         * DOWN resets the state and is consumed only when it lands inside bottomView (state 2).
         * MOVE in state 2 either switches to dragging once the press is at least 100 ms old and
         * still inside, or falls back to idle once it leaves; the same MOVE that switches already
         * reports a drag. In the dragging state each MOVE sends the offset from lastY with stable
         * false. UP in state 2 calls onDragEnd, but CANCEL does not. UP or CANCEL while dragging
         * sends one last offset with stable true. The state is not cleared on release; the next
         * DOWN resets it.
         */
        public boolean handleTouch(MotionEvent event) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    state = 1;
                    pressTime = System.currentTimeMillis();
                    lastY = y;
                    if (isInside(x, y)) {
                        state = 2;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (2 == state) { // 按下后松开
                        if (dragListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                            dragListener.onDragEnd();
                        }
                    } else if (3 == state) { // 拖动了
                        if (dragListener != null) {
                            dragListener.onDrag((int) (event.getY() - lastY), true);
                        }
                    } else {
                        break;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (2 == state) {
                        if (isInside(x, y)) {
                            // 按住超过 100ms 才进入拖动
                            if (System.currentTimeMillis() - pressTime >= 100L) {
                                state = 3;
                            }
                        } else {
                            state = 1;
                        }
                    }
                    if (3 == state) { //拖动中
                        if (dragListener != null) {
                            if (dragListener.onDrag((int) (event.getY() - lastY), false)) {
                                lastY = event.getY();
                            }
                        }
                        return true;
                    }
            }
            return false;
        }

        /**
         * Turns bottomView's window position into coordinates relative to anchorView, which is
         * where the event x and y are measured, then tests them with inclusive edges. With
         * anchorView at window y 300 and a 48 px tall bottomView at y 800, y from 500 to 548
         * counts as inside.
         */
        public final boolean isInside(float x, float y) {
            final int[] viewLocation = {0, 0};
            this.anchorView.getLocationInWindow(viewLocation);
            final int viewLocationX = viewLocation[0];
            final int viewLocationY = viewLocation[1];

            this.bottomView.getLocationInWindow(viewLocation);
            final int bottomViewLocationX = viewLocation[0];
            final int bottomViewLocationY = viewLocation[1];

            final int left = bottomViewLocationX - viewLocationX;
            final int top = bottomViewLocationY - viewLocationY;
            final int right = left + this.bottomView.getMeasuredWidth();
            final int bottom = top + this.bottomView.getMeasuredHeight();

            return x >= left && x <= right && y >= top && y <= bottom;
        }
    }

    /**
     * dragOffset is the vertical distance in px since the last accepted position, and stable is
     * true only for the final call at release or cancel. Returning true moves lastY to the current
     * y. onDragEnd reports a release without any drag.
     */
    public interface DragListener {
        boolean onDrag(int dragOffset, boolean stable);

        void onDragEnd();
    }
}
