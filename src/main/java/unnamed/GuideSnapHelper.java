package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page snapping for a guide pager.
 */
public class GuideSnapHelper {

    /**
     * Puts a PagerSnapHelper on the pager's inner RecyclerView, unless that list already has a fling
     * listener (a snap helper of its own).
     */
    public void attach(ViewPager2 viewPager) {
        if (viewPager.getChildCount() == 0 || !(viewPager.getChildAt(0) instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        if (recyclerView.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }
}
