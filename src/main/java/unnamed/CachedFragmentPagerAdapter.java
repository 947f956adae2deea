/*
 * Pager adapter base that records the fragment for each page while it is attached, keyed by
 * position, so callers can reach a live page's fragment by index.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public abstract class CachedFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public CachedFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Drops the entry before the superclass detaches the page, so the map only holds pages not
        // yet destroyed.
        fragmentMap.remove(position);
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object o = super.instantiateItem(container, position);
        fragmentMap.put(position, (Fragment) o);
        return o;
    }

    /**
     * Returns null for a position never instantiated or already destroyed.
     */
    public Fragment getFragment(int position) {
        return fragmentMap.get(position);
    }

}
