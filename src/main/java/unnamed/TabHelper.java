package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a RecyclerView of tabs to the selected tab. In MODE_CENTER the selected tab is brought
 * to the middle of the list; in any other mode it is only scrolled into view.
 */
public class TabHelper {

    public static final int MODE_CENTER = 2;

    public RecyclerView tabView;
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void selectTab(int position) {
        if (tabView == null || tabView.getLayoutManager() == null || position < 0) {
            return;
        }
        if (mode != MODE_CENTER) {
            tabView.smoothScrollToPosition(position);
            return;
        }
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(tabView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        tabView.getLayoutManager().startSmoothScroll(scroller);
    }
}
