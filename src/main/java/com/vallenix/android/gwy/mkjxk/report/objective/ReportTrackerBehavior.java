/*
 * A CoordinatorLayout behavior that swaps the parent's title bar for a back button in the tab area
 * as the app bar scrolls up. It depends on any AppBarLayout sibling. On each move it compares the
 * bar's current top with the highest top seen so far, and it switches visibility once the bar has
 * travelled at least the height of its own title bar.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.gwy.mkjxk.R;
import com.google.android.material.appbar.AppBarLayout;

public class ReportTrackerBehavior extends CoordinatorLayout.Behavior<View> {

    public int[] titleBarLocation = new int[2];

    public ReportTrackerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Only AppBarLayout siblings count as dependencies, so onDependentViewChanged runs just
        // for the app bar's moves.
        return dependency instanceof AppBarLayout;
    }

    /**
     * The highest app-bar top seen so far serves as the reference for how far it has scrolled; it
     * only grows.
     */
    public int maxTrackedTop = 0;

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        // With a top of 0 when expanded and a title bar 100 tall, a top of -120 gives 0 - (-120) =
        // 120, which is 100 or more, so the swap happens.
        maxTrackedTop = Math.max(dependency.getTop(), maxTrackedTop);
        View headerTitleBar = dependency.findViewById(R.id.title_bar);
        headerTitleBar.getLocationInWindow(titleBarLocation);
        // Once the header has scrolled past its title bar, show the back button in the tab instead
        if (maxTrackedTop - dependency.getTop() >= headerTitleBar.getHeight()) {
            parent.findViewById(R.id.title_bar).setVisibility(View.INVISIBLE);
            parent.findViewById(R.id.back_in_tab).setVisibility(View.VISIBLE);
        } else {
            parent.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
            parent.findViewById(R.id.back_in_tab).setVisibility(View.GONE);
        }
        // Returning true tells the CoordinatorLayout that this behavior changed the child.
        return true;
    }

}
