/*
 * Contract for attaching a ViewPager to a ViewGroup, given two Runnables.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerAttacher {
    void attach(ViewGroup viewGroup, ViewPager viewPager, Runnable runnable, Runnable runnable2);
}
