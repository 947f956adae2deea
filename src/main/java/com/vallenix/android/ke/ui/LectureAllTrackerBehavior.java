/*
 * Coordinates a course page's sticky header with its app bar: on each app bar move it reads the
 * header's top in window coordinates and compares it with the highest top seen so far. That
 * comparison decides whether the open-course container accepts clicks. The header is then faded by
 * how much of it still shows below the status bar.
 */
package com.vallenix.android.ke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.ke.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.DefaultSizes;

/**
 * CoursePage appbar <br/>
 * 联动显示<br/>
 */
public class LectureAllTrackerBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Read once at construction and used as the top cut-off in the alpha formula.
     */
    public final int statusBarHeight;
    /**
     * Reused buffer for getLocationInWindow, where index 1 holds the header's top in window
     * pixels.
     */
    public int[] location;
    /**
     * Largest header top seen so far, starting at 0; it only grows, so it acts as the header's
     * resting position.
     */
    public int maxTop;

    public LectureAllTrackerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusBarHeight = DefaultSizes.getStatusBarHeight();
        location = new int[2];
        maxTop = 0;
    }

    // Depends on the app bar only
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    // Called when the app bar moves: updates clickability and fades the sticky header
    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child,
            @NonNull View dependency) {
        View stickyHeader = parent.findViewById(R.id.sticky_header);
        stickyHeader.getLocationInWindow(location);
        // A top at or below the recorded maximum means the header is at rest, so the maximum is
        // updated and clicks are enabled.
        if (location[1] >= maxTop) {
            maxTop = location[1];
            enableCourseClickable(parent);
        } else {
            updateCourseClickable(parent, location[1], stickyHeader.getHeight());
        }
        stickyHeader.getLocationInWindow(location);
        // Alpha is (top + height - statusBarHeight) / height clamped to 0..1; for example, top
        // -30, height 100 and status bar 50 give 20/100 = 0.2.
        stickyHeader.setAlpha(Math.min(1, Math.max(0, ((location[1] + stickyHeader.getHeight() - statusBarHeight)
                * 1f / stickyHeader.getHeight()))));
        return true;
    }

    public void enableCourseClickable(@NonNull CoordinatorLayout parent) {
        parent.findViewById(R.id.open_course_container).setClickable(true);
    }

    public void updateCourseClickable(@NonNull CoordinatorLayout parent, int top, int height) {
        boolean clickable;

        View right = parent.findViewById(R.id.open_course_container);
        // Clicks turn off once the header has moved up less than its own height; with maxTop 300
        // and height 100, a top of 250 disables and 200 enables.
        if (top > maxTop - height) {
            clickable = false;
        } else {
            clickable = true;
        }
        right.setClickable(clickable);
    }

}
