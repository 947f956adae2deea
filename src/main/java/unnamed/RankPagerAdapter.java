package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.module.jingpinban.rank.RankListFragment;

import java.util.List;

/**
 * One RankListFragment per tab of the rank list page: the tab's title and date come from the two
 * lists by index, the ids and rank type are the same for every tab. Keeps the pages it has
 * instantiated so the page can ask for the current one.
 */
public class RankPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Long> times;
    private final long userLectureId;
    private final long lectureId;
    private final long rankId;
    private final int rankType;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public RankPagerAdapter(FragmentManager fm, List<String> titles, List<Long> times, long userLectureId,
                            long lectureId, long rankId, int rankType) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.times = times;
        this.userLectureId = userLectureId;
        this.lectureId = lectureId;
        this.rankId = rankId;
        this.rankType = rankType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RankListFragment.newInstance(times.get(position), userLectureId, lectureId, rankId, rankType);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page at position, or null when it is not instantiated. */
    @Nullable
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
