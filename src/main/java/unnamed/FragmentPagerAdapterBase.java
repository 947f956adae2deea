package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * androidx's FragmentPagerAdapter that can also hand back the fragment it added for a page.
 */
public abstract class FragmentPagerAdapterBase extends FragmentPagerAdapter {

    private final FragmentManager pagerFragmentManager;

    public FragmentPagerAdapterBase(FragmentManager fm) {
        super(fm);
        this.pagerFragmentManager = fm;
    }

    public FragmentPagerAdapterBase(FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.pagerFragmentManager = fm;
    }

    /**
     * The fragment shown at the position, found by the tag the adapter gave it; null if it has not
     * been added yet.
     */
    public Fragment getFragment(ViewPager viewPager, int position) {
        return pagerFragmentManager.findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + getItemId(position));
    }
}
