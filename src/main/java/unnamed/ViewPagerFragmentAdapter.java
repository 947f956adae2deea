/*
 * Adds fragment lookup to a pager adapter by rebuilding the tag a ViewPager page is stored under
 * and querying the FragmentManager given at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerFragmentAdapter extends FragmentPagerAdapterBase {
    public final FragmentManager fragmentManager;

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    public static String getFragmentTag(ViewPager viewPager, int position) {
        // The tag joins a fixed prefix, the ViewPager id and the position; for example, id 7 and
        // position 2 give "android:switcher:7:2".
        return "android:switcher:" + viewPager.getId() + ":" + position;
    }

    public Fragment getCurrentFragment(ViewPager viewPager) {
        return getFragment(viewPager, viewPager.getCurrentItem());
    }

    public Fragment getFragment(ViewPager viewPager, int position) {
        // findFragmentByTag returns null when no fragment with that tag has been added, such as
        // for a page not yet created.
        return this.fragmentManager.findFragmentByTag(getFragmentTag(viewPager, position));
    }
}
