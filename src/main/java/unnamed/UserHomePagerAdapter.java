/*
 * Pager adapter for a user's home page that builds its tab list once in the constructor and
 * creates one fragment per tab on demand. The tabs depend on whether the page belongs to the
 * signed-in user and on two feature flags. getItem passes the user id and tab-specific options to
 * each new fragment and records it, so setVisibilityForAll can later switch refreshing on or off
 * for each fragment and onPostUpdated can push a new post into the posts tab.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.notifications.list.NotificationsFragment;
import com.vallenix.android.moment.post.homepage.browsehistory.BrowseHistoryFragment;
import com.vallenix.android.moment.post.homepage.favorite.UserFavoritesFragment;
import com.vallenix.android.moment.post.homepage.post.UserPostsFragment;
import com.vallenix.android.moment.post.homepage.question.UserQuestionsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class UserHomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final int userId;
    @Nullable
    public UserPostsFragment postsFragment;
    /**
     * Fragments keyed by position with weak keys, so an entry can drop out once its key is no
     * longer referenced.
     */
    public Map<Integer, RefreshableFragment> fragmentCache = new WeakHashMap();
    public final int initTabType;
    public final boolean isReplier;

    public List<TabItem> tabs;

    public UserHomePagerAdapter(FragmentManager fm, int userId, boolean isReplier, int initTabType) {
        super(fm);
        this.userId = userId;
        this.isReplier = isReplier;
        this.initTabType = initTabType;
        // Only the user's own page gets more than the posts tab.
        tabs = buildTabs(userId == UserSession.getInstance().getUserId());
    }

    /**
     * 设置所有Fragment的可见性
     */
    public void setVisibilityForAll(boolean visible) {
        for (RefreshableFragment fragment : fragmentCache.values()) {
            fragment.setRefreshEnabled(visible);
        }
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        TabItem tab = tabs.get(position);
        // Guards against a null entry only; an out-of-range position makes tabs.get throw.
        if (tab != null) {
            return tab.getTitle();
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        TabItem tab = tabs.get(position);
        if (tab == null) {
            return null;
        }
        FbFragment fragment;
        Bundle args = new Bundle();
        // The int user id is widened and stored as a long under "user.id".
        args.putLong("user.id", userId);
        switch (tab.getType()) {
            case TabItem.TYPE_POSTS:
                fragment = new UserPostsFragment();
                postsFragment = (UserPostsFragment) fragment;
                break;
            case TabItem.TYPE_QA:
                fragment = new UserQuestionsFragment();
                args.putBoolean("is.replier", isReplier);
                break;
            case TabItem.TYPE_FAVORITES:
                fragment = new UserFavoritesFragment();
                args.putInt("initTabType", initTabType);
                break;
            case TabItem.TYPE_MESSAGES:
                fragment = new NotificationsFragment();
                break;
            case TabItem.TYPE_BROWSE_HISTORY:
                fragment = new BrowseHistoryFragment();
                break;
            // Unknown tab types fall back to a posts fragment, which also becomes postsFragment.
            default:
                fragment = new UserPostsFragment();
                postsFragment = (UserPostsFragment) fragment;
                break;
        }
        fragment.setArguments(args);
        ((Map) fragmentCache).put(position, fragment);
        return fragment;
    }

    public int indexOfType(int tabType) {
        for (int i = 0; i < tabs.size(); i++) {
            TabItem item = tabs.get(i);
            if (item.getType() == tabType) {
                return i;
            }
        }
        // A type missing from the list maps to position 0, the posts tab; for example TYPE_QA
        // gives 0 when the course review flag is off.
        return 0;
    }

    public int getTabType(int position) {
        TabItem tab = tabs.get(position);
        if (tab != null) {
            return tab.getType();
        }
        // -1 marks a null entry at that position.
        return -1;
    }

    public List<TabItem> buildTabs(boolean isSelf) {
        List<TabItem> tabs = new ArrayList<>();
        TabItem tab = new TabItem();
        tab.setType(TabItem.TYPE_POSTS);
        tab.setTitle("动态");
        tabs.add(tab);
        // Order fixes the positions: on the user's own page with both flags on there are 5 tabs,
        // with QA at 3 and browse history at 4; if the course review flag is off, browse history
        // moves to 3.
        if (isSelf) {
            tab = new TabItem();
            tab.setType(TabItem.TYPE_MESSAGES);
            tab.setTitle("消息");
            tabs.add(tab);

            tab = new TabItem();
            tab.setType(TabItem.TYPE_FAVORITES);
            tab.setTitle("赞/收藏");
            tabs.add(tab);

            if (VipFeatureFlags.isCourseReviewEnabled()) {
                tab = new TabItem();
                tab.setType(TabItem.TYPE_QA);
                tab.setTitle("互动");
                tabs.add(tab);
            }

            if (VipFeatureFlags.isVoiceRecordEnabled()) {
                tab = new TabItem();
                tab.setType(TabItem.TYPE_BROWSE_HISTORY);
                tab.setTitle("浏览记录");
                tabs.add(tab);
            }

        }
        return tabs;
    }

    public void onPostUpdated(Post p) {
        if (postsFragment != null) {
            // Shows the updated post at the top of the posts list without reloading it.
            postsFragment.addPostToTop(p);
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    /**
     * Title and type of one tab; type takes one of the TYPE_ constants that getItem switches on.
     */
    public class TabItem {
        public final static int TYPE_POSTS = 0;
        public final static int TYPE_MESSAGES = 1;
        public final static int TYPE_FAVORITES = 2;
        public final static int TYPE_QA = 3;
        public final static int TYPE_BROWSE_HISTORY = 4;

        public String title;
        public int type;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
