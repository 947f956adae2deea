/*
 * Static helpers that connect an IndexManager to a ViewPager's page changes and forward index
 * saves; the two scroll callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.exercise.objective.IndexManager;

public final class IndexManagerBinder {
    public static void bind(IndexManager manager, ViewPager pager) {
        pager.addOnPageChangeListener(manager);
        // Reports the page already showing, since adding the listener does not fire onPageSelected
        // for it.
        manager.onPageSelected(pager.getCurrentItem());
    }

    public static void onPageScrollStateChanged(IndexManager manager, int i) {
    }

    public static void onPageScrolled(IndexManager manager, int i, float f, int i2) {
    }

    public static void saveIndex(IndexManager manager, int i) {
        manager.saveIndex(i);
    }
}
