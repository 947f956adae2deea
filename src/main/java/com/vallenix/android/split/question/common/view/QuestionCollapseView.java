/*
 * Splits the view into a top container, a bottom container and a drag handle, and lets the user
 * resize the bottom container by dragging the handle or toggle it between its minimum height and a
 * restored height by tapping the handle. Every touch first goes through DragHelper in
 * dispatchTouchEvent. DragHelper turns a press on the handle into a tap or, once the press has
 * been held for its timeout, into a drag whose vertical deltas reach the DragCallback built in
 * initView. That callback resizes through onDrag and setBottomHeight and, on release, decides
 * whether to snap to the collapsed state via setExpanded. Layout changes recompute
 * defaultBottomHeight and maxBottomHeight, and listener is told of every expand and collapse.
 */
package com.vallenix.android.split.question.common.view;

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
import com.vallenix.android.split.question.common.R;

import java.util.LinkedList;
import java.util.List;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ViewUtils5;

public class QuestionCollapseView extends FbLinearLayout implements ScratchContainer{
    /**
     * Space left out of the draggable range: maxBottomHeight is computed as view height minus this
     * margin minus the handle's measured height.
     */
    public static final int dragViewMargin = DensityUtils.toPx(25.0F);

    /**
     * The same threshold is used when restoring: a saved height below it is replaced by
     * defaultBottomHeight.
     */
    public static final int collapseThreshold = DensityUtils.toPx(100.0F); // 视为收起的阈值，bottom view高度小于这个值就完全收起

    @BindView(R.id.question_top_view)
    public ViewGroup upViewContainer;
    @BindView(R.id.question_bottom_view)
    public ViewGroup bottomViewContainer;
    @BindView(R.id.question_collapse_view)
    public ImageView dragView;
    /**
     * Created in initView and used unconditionally by dispatchTouchEvent, so initView must have
     * run before the first touch arrives.
     */
    public QuestionCollapseView.DragHelper dragHelper;
    public boolean expanded; // 是否展开上半内容（此时 bottom view 收起到最小高度）

    public int savedBottomHeight; // 收起前保存的 bottom view 的高度
    public int defaultBottomHeight = DensityUtils.toPx(300.0F); // bottom view 展开时的高度
    /**
     * Zero means not yet known; onDrag, setBottomHeight and onLayoutChanged fill it in from the
     * current view height.
     */
    public int maxBottomHeight; // bottom view 可扩展的最大高度
    public int bottomMinHeight; // bottom view 的最小高度
    /**
     * Called with true once per released drag, before the snap decision is made.
     */
    public Consumer<Boolean> dragEndConsumer;

    public QuestionCollapseView(Context context) {
        super(context);
    }

    public QuestionCollapseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCollapseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The layout must be inflated before binding, or the bound fields would not be found.
        inflater.inflate(R.layout.split_question_material_collapse_view, this);
        ButterKnife.bind(this);

        dragHelper = new QuestionCollapseView.DragHelper(dragView, new QuestionCollapseView.DragCallback() {
            @Override
            public boolean onDragMove(int deltaY, boolean realDrag) {
                // Taken before onDrag resizes, so it equals the height onDrag asks for; a downward
                // finger movement gives a positive deltaY and shrinks the bottom.
                int releasedHeight = bottomViewContainer.getHeight() - deltaY;
                // On release realDrag is true, which forces even deltas under 5 px to be applied.
                boolean handled = onDrag(deltaY, realDrag);
                if (realDrag) {
                    // Clamped like setBottomHeight so the snap decision uses the height actually
                    // reached.
                    if (maxBottomHeight > 0 && releasedHeight > maxBottomHeight) {
                        releasedHeight = maxBottomHeight;
                    }
                    if (releasedHeight < bottomMinHeight) {
                        releasedHeight = bottomMinHeight;
                    }
                    if (dragEndConsumer != null){
                        dragEndConsumer.accept(realDrag);
                    }

                    // Example at density 1, where collapseThreshold is 100: height 400, finger
                    // released 320 px lower, releasedHeight 80, so the bottom snaps to
                    // bottomMinHeight and 80 is saved; a later restore then falls back to
                    // defaultBottomHeight because 80 is below the threshold.
                    if (releasedHeight < collapseThreshold) {
                        setExpanded(true, true);
                        // Overwrites the height setExpanded just saved, which was measured before
                        // the layout pass had applied the drag.
                        savedBottomHeight = releasedHeight;
                        handled = true;
                    } else if (expanded && releasedHeight >= collapseThreshold) {
                        // 记录一下鼠标拖动结束时的高度
                        savedBottomHeight = releasedHeight;
                        // Saving first makes the restore in setExpanded use the released height
                        // rather than the collapsed one. When the bottom is not collapsed and the
                        // release is at or above the threshold, the drag result from onDrag simply
                        // stays.
                        setExpanded(false, true);
                    }
                }
                // A true result on a move makes DragHelper advance its last Y, so unhandled small
                // moves add up into one larger delta.
                return handled;
            }

            @Override
            public void onTap() {
                setExpanded(!expanded, true);
            }
        });
        // The listener keeps defaultBottomHeight and maxBottomHeight in step with the view's size.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
    }

    /**
     * 切换展开状态：展开时保存并收起 bottom view，否则恢复 bottom view 的高度
     */
    public final void setExpanded(boolean expanded, boolean realDrag) {
        this.expanded = expanded;
        if (this.expanded) {
            // Recording the height before shrinking lets a later setExpanded(false, ...) bring it
            // back.
            savedBottomHeight = bottomViewContainer.getHeight();
            setBottomHeight(bottomMinHeight);
            if (listener != null) {
                listener.onExpand();
            }
        } else {
            if (savedBottomHeight < collapseThreshold) {
                setBottomHeight(defaultBottomHeight);
            } else {
                setBottomHeight(savedBottomHeight);
            }
            if (listener != null) {
                listener.onCollapse();
            }
        }
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This value is negative (top minus bottom), but only its comparison with the old size and
        // its absolute value are used. Example: top 0 and bottom 1200 give height -1200, so
        // defaultBottomHeight becomes 600.
        int height = top - bottom;
        if (oldTop - oldBottom != height) {
            // 重新计算默认高度值
            defaultBottomHeight = Math.abs(height) / 2;
            // 重新计算可拉伸的最大值
            maxBottomHeight = getHeight() - dragViewMargin - dragView.getMeasuredHeight();
            // 如果界面大小发生变化，重置 bottom view 的高度
            if (bottomViewContainer.getHeight() > maxBottomHeight || bottomViewContainer.getHeight() < bottomMinHeight) {
                // Posted so the resize runs after the current layout pass; heights already inside
                // the range are kept.
                post(this::restoreBottomHeight);
            }
        }
    }

    private void restoreBottomHeight() {
        setBottomHeight(defaultBottomHeight);
    }

    /**
     * "Expand" refers to the top content, so this shrinks the bottom to its minimum.
     */
    public void expand() {
        setExpanded(true, false);
    }

    public void collapse() {
        setExpanded(false, false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * bottom view 默认展开时的高度
     */
    public QuestionCollapseView setDefaultBottomHeight(int defaultBottomHeight) {
        this.defaultBottomHeight = defaultBottomHeight;
        return this;
    }

    /**
     * Does not resize by itself; the new minimum applies from the next setBottomHeight.
     */
    public QuestionCollapseView setBottomMinHeight(int minHeight) {
        this.bottomMinHeight = minHeight;
        return this;
    }

    public int getBottomMinHeight() {
        return bottomMinHeight;
    }

    public void setDragEndConsumer(Consumer<Boolean> dragEndConsumer) {
        this.dragEndConsumer = dragEndConsumer;
    }

    /**
     * 底部内容
     */
    public QuestionCollapseView setBottomView(View bottomView) {
        // The new view becomes the container's first child, which is the view that setBottomHeight
        // sizes from then on.
        bottomViewContainer.removeAllViews();
        ViewUtils5.addView(bottomViewContainer, bottomView);
        return this;
    }

    /**
     * 上半内容
     */
    public QuestionCollapseView setUpView(View upView) {
        upViewContainer.removeAllViews();
        ViewUtils5.addView(upViewContainer, upView);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events consumed by the helper never reach the children, including the DOWN of a press on
        // the handle.
        if (dragHelper.dispatchTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public List<ScratchTarget> getScratchTargets() {
        // Top children come before bottom ones. Nested ScratchContainers are flattened; other
        // children become targets under "upContent" or "bottomContent".
        List<ScratchTarget> scratchTargets = new LinkedList<>();
        for (int i = 0; i < upViewContainer.getChildCount(); i++) {
            View child = upViewContainer.getChildAt(i);

            if (child instanceof ScratchContainer) {
                scratchTargets.addAll(((ScratchContainer) child).getScratchTargets());
            } else {
                ScratchTarget target = new ScratchTarget(child, "upContent");
                if (target != null) {
                    scratchTargets.add(target);
                }
            }
        }
        for (int i = 0; i < bottomViewContainer.getChildCount(); i++) {
            View child = bottomViewContainer.getChildAt(i);

            if (child instanceof ScratchContainer) {
                scratchTargets.addAll(((ScratchContainer) child).getScratchTargets());
            } else {
                ScratchTarget target = new ScratchTarget(child, "bottomContent");
                if (target != null) {
                    scratchTargets.add(target);
                }
            }
        }
        return scratchTargets;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
    }

    public CollapseListener listener;

    public void setListener(CollapseListener listener) {
        this.listener = listener;
    }

    public interface CollapseListener {
        void onExpand();

        void onCollapse();
    }


    /**
     * onDragMove returns whether the delta was applied, and onTap is called for a press released
     * on the handle before a drag began.
     */
    public interface DragCallback {
        boolean onDragMove(int deltaY, boolean realDrag);

        void onTap();
    }

    public final boolean onDrag(int deltaY, boolean force) {
        // Example: three 2 px moves give deltas of 2, 4 and 6 against an unchanged last Y, so only
        // the third move resizes.
        if (!force && Math.abs(deltaY) < 5) {
            return false;
        }

        // Computed here as well, in case no size change has yet been seen by the layout listener.
        if (maxBottomHeight == 0) {
            maxBottomHeight = getHeight() - dragViewMargin - dragView.getMeasuredHeight();
        }

        setBottomHeight(bottomViewContainer.getHeight() - deltaY);
        return true;
    }

    public void setBottomHeight(int bottomHeight) {
        // 可拉伸的最大长度
        if (getHeight() > 0 && maxBottomHeight <= 0) {
            maxBottomHeight = getHeight() - dragViewMargin - dragView.getMeasuredHeight();
        }
        // 拉伸限制
        if (maxBottomHeight > 0 && bottomHeight > maxBottomHeight) {
            bottomHeight = maxBottomHeight;
        }

        if (bottomHeight <= bottomMinHeight) {
            bottomHeight = bottomMinHeight;
        }
        // 支持材料拉动事件
        if (bottomViewContainer.getChildCount() == 0) {
            ViewUtils5.setHeight(bottomViewContainer, bottomHeight);
        } else {
            ViewUtils5.setHeight(bottomViewContainer.getChildAt(0), bottomHeight);
        }
    }

    /**
     * Per-gesture state machine over touchState: idle, then preDrag after a DOWN inside dragView,
     * then dragging once the press has been held for longPressTimeout milliseconds.
     */
    public static class DragHelper {
        public final int longPressTimeout;
        public final View dragView;

        /**
         * Raw screen Y of the DOWN or of the last move the callback accepted; each delta is
         * measured from here.
         */
        public float lastY;
        public long downTime;

        public final DragCallback callback;
        /**
         * Holds 0, which is none of the TouchState values, until the first DOWN.
         */
        public int touchState;

        public DragHelper(View dragView, DragCallback callback) {
            // Uses a 100 ms hold before a press turns into a drag.
            this(dragView, 100, callback);
        }

        public DragHelper(View dragView, int longPressTimeoutMs, DragCallback callback) {
            this.dragView = dragView;
            this.callback = callback;
            this.longPressTimeout = longPressTimeoutMs;
        }

        public boolean dispatchTouch(MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // CANCEL is treated like UP, except that a cancelled press on the handle does
                    // not count as a tap. The state is reset only on the next DOWN.
                    if (QuestionCollapseView.DragHelper.TouchState.preDrag == touchState && event.getAction() == MotionEvent.ACTION_UP) {
                        if (callback != null) {
                            callback.onTap();
                        }
                    } else if (QuestionCollapseView.DragHelper.TouchState.dragging == touchState) {
                        if (callback != null) {
                            // The final delta, from the last accepted Y to the release point, is
                            // delivered with realDrag true so the callback can snap.
                            callback.onDragMove((int) (event.getRawY() - lastY), true);
                        }
                    } else {
                        // Gestures that never reached the handle fall through to return false and
                        // go to the normal dispatch.
                        break;
                    }
                    return true;
                case MotionEvent.ACTION_DOWN:
                    // Every new gesture starts from idle, whatever the previous one left behind.
                    touchState = QuestionCollapseView.DragHelper.TouchState.idle;
                    downTime = System.currentTimeMillis();
                    lastY = y;
                    if (isInsideView(x, lastY)) {
                        touchState = QuestionCollapseView.DragHelper.TouchState.preDrag;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Leaving the handle before the hold time has passed cancels the gesture, so
                    // it will produce neither a tap nor a drag.
                    if (QuestionCollapseView.DragHelper.TouchState.preDrag == touchState) {
                        if (!isInsideView(x, y)) {
                            // 移动到可交互区域外的话就不需要长按了
                            touchState = QuestionCollapseView.DragHelper.TouchState.idle;
                        } else {
                            // The hold is measured from DOWN but only checked on MOVE events, so a
                            // finger that stays still starts dragging at the first move after the
                            // timeout.
                            if (System.currentTimeMillis() - downTime >= longPressTimeout) {
                                touchState = QuestionCollapseView.DragHelper.TouchState.dragging;
                            }
                        }
                    }
                    if (QuestionCollapseView.DragHelper.TouchState.dragging == touchState) {
                        if (callback != null && callback.onDragMove((int) (event.getRawY() - lastY), false)) {
                            lastY = event.getRawY();
                        }
                        return true;
                    }
                    break;
            }
            return false;
        }

        /**
         * Compares raw screen coordinates against the handle's on-screen box, with edges inclusive
         * and measured size as the extent.
         */
        public final boolean isInsideView(float x, float y) {
            int[] location = new int[2];
            dragView.getLocationOnScreen(location);
            int startX = location[0];
            int startY = location[1];
            int endX = startX + dragView.getMeasuredWidth();
            int endY = startY + dragView.getMeasuredHeight();
            return x >= startX && x <= endX && y >= startY && y <= endY;
        }

        /**
         * Integer constants for the states of touchState.
         */
        private static class TouchState {
            private static final int idle = 1;
            private static final int preDrag = 2;
            private static final int dragging = 3;

            private TouchState() {
            }
        }
    }
}
