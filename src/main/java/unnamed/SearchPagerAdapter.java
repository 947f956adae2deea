package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.moment.search.zhaokao.SearchZhaokaoFragment;

/**
 * Tabs of the zhaokao search page: SearchZhaokaoFragment's pager (公告 announcements, 职位 positions).
 * Keeps the fragment each page holds, so the page's search can be handed to it.
 */
public class SearchPagerAdapter extends SearchZhaokaoFragment.ZhaokaoPagerAdapter {
    /**
     * The explore search's type for positions (SearchPositionViewModel asks searchType 15).
     */
    public static final int TARGET_TYPE_POSITION = 15;

    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Records the fragment the pager adds or restores for the page.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * Null until the page has been instantiated.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * The position tab for the position target type, the announcement tab for any other.
     */
    public int indexOfTargetType(int targetType) {
        return targetType == TARGET_TYPE_POSITION ? 1 : 0;
    }
}
