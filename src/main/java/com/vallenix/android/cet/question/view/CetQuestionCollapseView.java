/*
 * Splits the screen into an upper view and a lower view, with a handle between them that resizes
 * the lower one. Touches go first to TouchHelper in dispatchTouchEvent. A press held on the handle
 * becomes a drag whose Y deltas flow through TouchCallback into onDrag and setBottomHeight. There
 * the height is clamped between minBottomHeight and maxBottomHeight and applied to the bottom
 * container's first child. "Expanded" means the bottom is shrunk to its minimum; savedBottomHeight
 * holds the height that collapsing restores, and CollapseListener is told of each change.
 * touchHelper is created in init, so touch dispatch depends on init having run.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ScreenUtils;
import unnamed.ViewUtils5;

public class CetQuestionCollapseView extends FbLinearLayout implements ScratchContainer {
    @BindView(R.id.question_bottom_view)
    public ViewGroup bottomViewContainer;

    @BindView(R.id.question_top_view)
    public ViewGroup upViewContainer;

    @BindView(R.id.question_collapse_view)
    public ImageView collapseView;

    /**
     * Fixed when the class loads; for a 2000 px screen height, the margin and minimum are 400 px
     * and the default is 800 px.
     */
    public static final int collapseMargin = (int) (0.2f * ScreenUtils.getScreenHeight());
    public static final int minHeight = (int) (0.2f * ScreenUtils.getScreenHeight());

    public static final int defaultHeight = (int) (0.4f * ScreenUtils.getScreenHeight());

    /**
     * True while the bottom view is shrunk to minBottomHeight.
     */
    public boolean expanded;
    public int savedBottomHeight;
    public TouchHelper touchHelper;
    public int minBottomHeight = minHeight;
    /**
     * A value of zero or less makes setBottomHeight and onDrag recompute it from the laid-out
     * height.
     */
    public int maxBottomHeight = ScreenUtils.getScreenHeight() - collapseMargin;
    public int defaultBottomHeight = defaultHeight;
    /**
     * Starts at 0 (ORIENTATION_UNDEFINED), so the first configuration change that reports a real
     * orientation resets the limits.
     */
    public int lastOrientation;
    public CollapseListener listener;

    public CetQuestionCollapseView(Context context) {
        super(context);
    }

    public CetQuestionCollapseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetQuestionCollapseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SensorsDataInstrumented
    private void onCollapseClick(View view) {
        // A handle click only toggles once a listener is set, while a tap recognized by
        // TouchHelper toggles regardless.
        if (listener != null) {
            setExpanded(!expanded);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public final void setExpanded(boolean expanded) {
        // The flag is set before the height changes and before listeners are called.
        this.expanded = expanded;
        if (expanded) {
            savedBottomHeight =  bottomViewContainer.getHeight();
            // Avoids restoring a minimized height later; e.g. a 400 px bottom with a 400 px
            // minimum saves the 800 px default instead.
            if (savedBottomHeight <= minBottomHeight) {
                savedBottomHeight = defaultBottomHeight;
            }
            setBottomHeight(minBottomHeight);
            if (listener != null) {
                listener.onExpand();
            }
        } else {
            // savedBottomHeight is 0 until the first expand, so collapsing before any expand falls
            // back to the default height.
            if (savedBottomHeight < minHeight) {
                setBottomHeight(defaultBottomHeight);
            } else {
                setBottomHeight(savedBottomHeight);
            }
            if (listener != null) {
                listener.onCollapse();
            }
        }
    }

    /**
     * Rederives the limits from the current screen height, for use after rotation; collapseMargin
     * keeps its class-load value.
     */
    public final void resetBottomLimits() {
        minBottomHeight = (int) (0.2f * ScreenUtils.getScreenHeight());
        maxBottomHeight = ScreenUtils.getScreenHeight() - collapseMargin;
        defaultBottomHeight = (int) (0.4f * ScreenUtils.getScreenHeight());
        requestLayout();
    }

    /**
     * yDiff is the finger's downward movement, so a positive value shrinks the bottom view.
     * Returning false on moves under 5 px leaves lastTouchY in place, so small moves add up; 3 px
     * then 4 px is applied as 7.
     */
    public final boolean onDrag(int yDiff, boolean isEnd) {
        if (!isEnd && Math.abs(yDiff) < 5) {
            return false;
        }
        if (maxBottomHeight == 0) {
            maxBottomHeight = getHeight() - collapseMargin - collapseView.getMeasuredHeight();
        }
        setBottomHeight(bottomViewContainer.getHeight() - yDiff);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // When TouchHelper consumes an event, the children never see it.
            if (touchHelper.handleTouch(ev)) {
                return true;
            }
            if (!isEnabled() || getChildCount() == 0) {
                return false;
            }
            return super.dispatchTouchEvent(ev);

        } catch (Exception ignore) {
        }
        return false;
    }


    @NonNull
    @Override
    public List<ScratchTarget> getScratchTargets() {
        // Collects upper-container targets before lower ones. Nested ScratchContainer children add
        // their own targets; other children are tagged "material_view" in the upper container or
        // "question_view" in the lower one.
        List<ScratchTarget> targets = new LinkedList<>();
        for (int i = 0; i < upViewContainer.getChildCount(); i++) {
            View child = upViewContainer.getChildAt(i);
            if (child instanceof ScratchContainer) {
                targets.addAll(((ScratchContainer) child).getScratchTargets());
            } else {
                ScratchTarget target = new ScratchTarget(child, "material_view");
                if (target != null) {
                    targets.add(target);
                }
            }
        }
        for (int i = 0; i < bottomViewContainer.getChildCount(); i++) {
            View child = bottomViewContainer.getChildAt(i);
            if (child instanceof ScratchContainer) {
                targets.addAll(((ScratchContainer) child).getScratchTargets());
            } else {
                ScratchTarget target = new ScratchTarget(child, "question_view");
                if (target != null) {
                    targets.add(target);
                }
            }
        }
        return targets;
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.cet_question_collapse_view_new, this);
        // Binding must follow inflation so that collapseView exists for the listeners set next.
        ButterKnife.bind(this);
        collapseView.setOnClickListener(this::onCollapseClick);
        touchHelper = new TouchHelper(this, collapseView, new TouchCallback() {
            @Override
            public boolean onDragMove(int totalXMove, boolean isActionUp) {
                boolean shouldSave = onDrag(totalXMove, isActionUp);
                // On release, a bottom at or below minHeight snaps to expanded. If the view was
                // expanded and is dragged above minHeight, the current height becomes the saved
                // one, so collapsing leaves the bottom where it was dropped and notifies
                // onCollapse.
                if (isActionUp) {
                    if (bottomViewContainer.getHeight() <= minHeight) {
                        setExpanded(true);
                        shouldSave = true;
                    } else if (expanded && bottomViewContainer.getHeight() >= minHeight) {
                        savedBottomHeight = bottomViewContainer.getHeight();
                        setExpanded(false);
                    }
                }
                return shouldSave;
            }

            @Override
            public void onTap() {
                setExpanded(!expanded);
            }
        });
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void setListener(CollapseListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public ViewGroup getBottomViewContainer() {
        return bottomViewContainer;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes that keep the orientation leave the limits and height alone.
        if (lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;
            resetBottomLimits();
            setBottomHeight(defaultBottomHeight);
        }
    }

    public void setBottomHeight(int height) {
        // Computes the maximum from this view's height, less the margin and the handle, once the
        // view has a size.
        if (getHeight() > 0 && maxBottomHeight <= 0) {
            maxBottomHeight = getHeight() - collapseMargin - collapseView.getMeasuredHeight();
        }

        // The maximum is applied before the minimum, so the minimum wins if they conflict. For a
        // 2000 px screen, 1800 becomes 1600 and 100 becomes 400.
        if (maxBottomHeight > 0 && height > maxBottomHeight) {
            height = maxBottomHeight;
        }

        if (height <= minBottomHeight) {
            height = minBottomHeight;
        }

        // The height goes to the first child when there is one, which is the view setBottomView
        // installs; otherwise it goes to the container itself.
        if (bottomViewContainer.getChildCount() == 0) {
            ViewUtils5.setHeight(bottomViewContainer, height);
        } else {
            ViewUtils5.setHeight(bottomViewContainer.getChildAt(0), height);
            bottomViewContainer.requestLayout();
        }
    }

    public void setBottomView(View view) {
        bottomViewContainer.removeAllViews();
        ViewUtils5.addView(bottomViewContainer, view);
        ViewUtils5.setHeight(view, defaultBottomHeight);
    }

    public void setBottomTitle(String title) {
    }

    public void setBottomMaxHeight(int height) {
        // Zero or a negative value lets setBottomHeight recompute the limit on its next call.
        maxBottomHeight = height;
    }

    public void setUpView(View view) {
        upViewContainer.removeAllViews();
        ViewUtils5.addView(upViewContainer, view);
    }

    /**
     * Tracks a single gesture on the handle view. Press, a 100 ms hold and movement turn into drag
     * deltas, while a press and release without dragging becomes a tap.
     */
    public static class TouchHelper {
        public View container;
        public View handleView;
        public TouchCallback callback;
        public long pressTimeMillis;
        public float lastTouchY;

        // 1: idle, 2: pressed on the handle, 3: dragging
        public int touchState;

        public TouchHelper(View container, View handleView, TouchCallback callback) {
            this.container = container;
            this.handleView = handleView;
            this.callback = callback;
        }

        /**
         * Converts the handle's window position into container-relative bounds, inclusive at the
         * edges, to compare with the event's local coordinates.
         */
        public final boolean isTouchInside(float x, float y) {
            int[] containerLoc = new int[2];
            container.getLocationInWindow(containerLoc);
            int[] viewLoc = new int[2];
            handleView.getLocationInWindow(viewLoc);
            int left = viewLoc[0] - containerLoc[0];
            int top = viewLoc[1] - containerLoc[1];
            int right = left + handleView.getMeasuredWidth();
            int bottom = top + handleView.getMeasuredHeight();
            return x >= left && x <= right && y >= top && y <= bottom;
        }

        public boolean handleTouch(MotionEvent ev) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each DOWN resets the gesture. A press outside the handle returns false so
                    // the children receive it, while a press inside is consumed.
                    touchState = 1;
                    pressTimeMillis = System.currentTimeMillis();
                    lastTouchY = y;
                    if (!isTouchInside(x, y)) {
                        return false;
                    }
                    touchState = 2;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Leaving the handle drops the gesture back to idle. Moves within the first
                    // 100 ms return false and go on to normal dispatch.
                    if (2 == touchState) {
                        if (!isTouchInside(x, y)) {
                            touchState = 1;
                        } else if (System.currentTimeMillis() - pressTimeMillis >= 100) {
                            touchState = 3;
                        }
                    }
                    if (3 == touchState) {
                        if (callback != null) {
                            // The delta is measured from lastTouchY, which only advances when the
                            // callback applies it. An upward move gives a negative delta and grows
                            // the bottom view.
                            if (callback.onDragMove((int) (ev.getY() - lastTouchY), false)) {
                                lastTouchY = ev.getY();
                            }
                        }
                        return true;
                    }
                    return false;

                // CANCEL is handled like UP, except that a cancelled press on the handle does not
                // count as a tap.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A tap needs an UP while still pressed. A drag ends by reporting its final
                    // delta with isActionUp true. Any other release is left to normal dispatch.
                    if (2 == touchState && ev.getAction() == MotionEvent.ACTION_UP) {
                        if (callback != null) {
                            callback.onTap();
                        }
                    } else if (3 == touchState) {
                        if (callback != null) {
                            callback.onDragMove((int) (ev.getY() - lastTouchY), true);
                        }
                    } else {
                        return false;
                    }
                    break;

                default:
                    // Other actions, such as extra pointers, are not handled here.
                    return false;
            }
            return true;
        }
    }

    public interface TouchCallback {
        /**
         * The return value says whether the delta was applied, so the helper can move its
         * reference point.
         */
        boolean onDragMove(int totalYMove, boolean isActionUp);

        void onTap();
    }

    public interface CollapseListener {
        void onExpand();

        void onCollapse();
    }
}
