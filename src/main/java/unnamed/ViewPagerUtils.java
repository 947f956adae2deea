package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
    /**
     * Static helper; the pager is passed straight through without checks. The current page is the
     * non-decor child laid out nearest to the pager's scroll position (where the current item sits
     * once scrolling has settled); null when the pager has no pages.
     */
    public static View getCurrentView(ViewPager viewPager) {
        int scrollX = viewPager.getScrollX() + viewPager.getPaddingLeft();
        View current = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - scrollX);
            if (distance < bestDistance) {
                bestDistance = distance;
                current = child;
            }
        }
        return current;
    }
}
