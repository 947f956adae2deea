package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
    /**
     * Static helper; the pager is passed straight through without checks.
     */
    public static View currentView(ViewPager viewPager) {
        return androidx.viewpager.widget.a.a(viewPager);
    }
}
