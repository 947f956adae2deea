/*
 * A CoordinatorLayout behavior that follows the app bar's movement to track the sticky header. On
 * each change it compares the header's window Y with the largest Y seen so far to report shown or
 * hidden through the visibility callback, then fades the header as it slides under the status bar.
 * It can also show or hide a follow view from a notification count.
 */
package com.vallenix.android.home.moment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.DisplayUtils2;

public class DiscoverTrackerBehavior extends CoordinatorLayout.Behavior<View> {

    public final int statusBarHeight;
    public int[] headerLocation = new int[2];

    public int lastHeaderY = 0;
    public View followView;
    public NotificationCount notificationCount;
    public DiscoveryFragment.VisibilityCallback listener;

    public DiscoverTrackerBehavior(Context context, AttributeSet attrs, DiscoveryFragment.VisibilityCallback listener) {
        super(context, attrs);
        statusBarHeight = DisplayUtils2.getStatusBarHeight(Utils.getApp());
        this.listener = listener;
    }

    public void setNotificationCount(NotificationCount notificationCount) {
        this.notificationCount = notificationCount;
        // Visibility is updated only when both the view and the count exist; otherwise the count
        // is just stored.
        if (followView != null && notificationCount != null) {
            followView.setVisibility(notificationCount.getFollowCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Ties this behavior's callbacks to any AppBarLayout sibling, so onDependentViewChanged
        // runs as the app bar scrolls.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Assumes the parent contains a view with this id; if it is absent, the next line throws.
        View stickyHeader = parent.findViewById(R.id.sticky_header);
        stickyHeader.getLocationInWindow(headerLocation);

        // lastHeaderY only rises, so it holds the lowest header position seen. A Y equal to or
        // below that counts as shown, and anything higher on screen counts as hidden. The callback
        // fires on every change, not only on transitions.
        if (headerLocation[1] >= lastHeaderY) {
            lastHeaderY = headerLocation[1];
            onStickyHeaderShown(parent);
        } else {
            onStickyHeaderHidden(parent, headerLocation[1], stickyHeader.getHeight());
        }

        // Reads the location again after the callbacks so the alpha uses the current position.
        stickyHeader.getLocationInWindow(headerLocation);
        float trackH = stickyHeader.getHeight() * 1.0f;
        // Alpha is the fraction of the header's height still below the status bar, clamped to
        // 0..1. With height 100 and status bar 60: Y=10 gives (10+100-60)/100=0.5, Y=60 or more
        // gives 1, and Y=-40 or less gives 0.
        stickyHeader.setAlpha(
                Math.min(1.0f,
                        Math.max(0, (headerLocation[1] + trackH - statusBarHeight) * 1.0f / trackH)));

        // Returning true tells CoordinatorLayout the child's state changed.
        return true;
    }

    public void onStickyHeaderHidden(CoordinatorLayout parent, int headerLocationY, int headerHeight) {
        listener.onVisibilityChanged(false);
    }

    public void onStickyHeaderShown(CoordinatorLayout parent) {
        listener.onVisibilityChanged(true);
    }
}
