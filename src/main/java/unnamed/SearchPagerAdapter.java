package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.moment.search.article.SearchArticlesFragment;
import com.vallenix.android.moment.search.examexperience.SearchExamFragment;
import com.vallenix.android.moment.search.post.SearchPostsFragment;
import com.vallenix.android.moment.search.topic.SearchTopicFragment;
import com.vallenix.android.moment.search.user.SearchUsersFragment;
import com.vallenix.android.moment.search.zhaokao.SearchGonggaoFragment;
import com.vallenix.android.moment.search.zhaokao.SearchPositionFragment;
import com.vallenix.android.moment.search.zhaokao.SearchZhaokaoFragment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Tabs of a search page. The moment search (SearchActivity) has one tab for each searched type; the
 * zhaokao search (ZhaoKaoSearchActivity, {@link #zhaokao}) has 公告 announcements and 职位 positions.
 * Keeps the fragment each page holds, so the page's search can be handed to it, and maps the
 * search types the server names (searchDefaultTargetType) to tabs.
 */
public class SearchPagerAdapter extends ViewPagerFragmentAdapter {
    /**
     * The explore search's types, as the pages ask them: articles 1, posts 3, users 7, topics 8,
     * positions 15 (SearchPositionViewModel), exam experience 16.
     */
    public static final int TARGET_TYPE_ARTICLE = 1;
    public static final int TARGET_TYPE_POST = 3;
    public static final int TARGET_TYPE_USER = 7;
    public static final int TARGET_TYPE_TOPIC = 8;
    public static final int TARGET_TYPE_POSITION = 15;
    public static final int TARGET_TYPE_EXAM_EXPERIENCE = 16;

    /**
     * One page: its title, the search type it shows and how its fragment is made.
     */
    public static class Tab {
        public final String title;
        public final int targetType;
        public final Supplier<Fragment> fragment;

        public Tab(String title, int targetType, Supplier<Fragment> fragment) {
            this.title = title;
            this.targetType = targetType;
            this.fragment = fragment;
        }
    }

    public final SparseArray<Fragment> fragments = new SparseArray<>();
    public final List<Tab> tabs;

    /**
     * The moment search's tabs.
     */
    public SearchPagerAdapter(FragmentManager fm) {
        this(fm, Arrays.asList(
                new Tab("动态", TARGET_TYPE_POST, SearchPostsFragment::new),
                new Tab("干货", TARGET_TYPE_ARTICLE, SearchArticlesFragment::new),
                new Tab("招考", TARGET_TYPE_POSITION, SearchZhaokaoFragment::new),
                new Tab("备考经验", TARGET_TYPE_EXAM_EXPERIENCE, SearchExamFragment::new),
                new Tab("话题", TARGET_TYPE_TOPIC, SearchTopicFragment::new),
                new Tab("用户", TARGET_TYPE_USER, SearchUsersFragment::new)));
    }

    public SearchPagerAdapter(FragmentManager fm, List<Tab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    /**
     * The zhaokao search's tabs, as SearchZhaokaoFragment's own pager has them.
     */
    public static SearchPagerAdapter zhaokao(FragmentManager fm) {
        return new SearchPagerAdapter(fm, Arrays.asList(
                new Tab("公告", TARGET_TYPE_ARTICLE, SearchGonggaoFragment::new),
                new Tab("职位", TARGET_TYPE_POSITION, SearchPositionFragment::new)));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment.get();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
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
     * The tab showing the target type; the first tab for a type no tab shows.
     */
    public int getTabPosition(int targetType) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).targetType == targetType) {
                return i;
            }
        }
        return 0;
    }
}
