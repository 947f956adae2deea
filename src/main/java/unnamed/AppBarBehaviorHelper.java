/*
 * Static hooks, each taking an AppBarBehavior, for nested-scroll, drag and fling events. The event
 * hooks take no action, and only the drag test and the nested-scroll offset derive a value from
 * their inputs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBehaviorHelper {

    public static void onNestedScrollAccepted(AppBarBehavior behavior, ViewGroup scrollView, View inner,View seizeHeaderView) {}

    public static void onStopNestedScroll(AppBarBehavior behavior) {}

    public static void onDragStart(AppBarBehavior behavior) {}

    public static void onDragEnd(
            AppBarBehavior behavior,
            AppBarLayout appBarLayout,
            ViewGroup scrollView,
            View inner, boolean forceScrollUp) {
    }

    public static void onFlingStart(AppBarBehavior behavior) {}

    public static void onFlingEnd(AppBarBehavior behavior) {}

    /**
     * Allows dragging while the app bar's top stays above minus (scroll view height minus half the
     * inner height). With heights 1000 and 200 the limit is -(1000 - 100) = -900, so top -850
     * passes and -900 fails. The half uses integer division.
     */
    public static boolean canDragAppBar(AppBarBehavior behavior, AppBarLayout appBarLayout, ViewGroup scrollView, View inner) {
        int childHeight = scrollView.getHeight();
        int innerHeight = inner.getHeight();
        return appBarLayout.getTop() > -(childHeight - innerHeight / 2);
    }

    /**
     * Returns half of dy, truncated toward zero, so dy 7 gives 3 and dy -7 gives -3; the view
     * arguments do not change the result.
     */
    public static int getNestedScrollOffset(AppBarBehavior behavior, ViewGroup viewGroup, View appBarLayout, View view, int dy) {
        return dy / 2;
    }

    public static int getScrollRange(AppBarBehavior behavior) {
        return 0;
    }
}
