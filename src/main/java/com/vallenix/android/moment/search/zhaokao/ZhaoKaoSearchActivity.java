/*
 * Hosts a search screen whose tabs are fragments from SearchPagerAdapter.zhaokao. A query from the
 * search bar, a hot-search tap or a default search config goes through search, which either shows
 * results or routes elsewhere. showSearchResult stores the query in currentQuery and passes it to
 * the current tab's fragment. Each tab switch replays currentQuery into the newly selected
 * fragment and moves the hot-search view below that tab's reported height. The first hot-query
 * title fetched at start becomes the search hint and defaultText, which an empty submit then
 * searches.
 */
package com.vallenix.android.moment.search.zhaokao;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.databinding.MomentZhaokaoSearchActivityBinding;
import com.vallenix.android.moment.effect.EffectViewManager;
import com.vallenix.android.moment.home.zhaokao.data.HotQueryAnnouncement;
import com.vallenix.android.moment.search.SearchInitConst;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.Router;
import unnamed.SearchPagerAdapter;
import unnamed.StringUtils5;

@Route("/moment/zhaokao/search")
public class ZhaoKaoSearchActivity extends BaseActivity {

    @ViewBinding
    public MomentZhaokaoSearchActivityBinding binding;

    /**
     * Last query shown. It is replayed into each tab as that tab is selected, and reset to null
     * when the search text is cleared so an old query is not replayed.
     */
    public String currentQuery;
    /**
     * Title of the first hot query, set only after loadHotQueries gets a non-empty list. It is
     * null before that, so an empty submit does nothing until the response arrives.
     */
    public String defaultText;
    public SearchPagerAdapter adapter;

    /**
     * search方法见{@link #search(String, int, SearchInitConst)}，搜索前先让搜索框显示query
     */
    private void setSearchTextAndSearch(String query) {
        binding.searchBar.setSearchText(query);
        search(query, binding.viewPager.getCurrentItem(), null);
    }

    /**
     * 搜索结果展示，包括公告和岗位两种展示
     *
     * @param query    搜索关键词
     * @param index    当前位于第几个tab
     * @param isSearch 是数据初始化还是用户手动搜索
     */
    public void showSearchResult(String query, int index, boolean isSearch) {
        // Blank input stops here, including a null currentQuery replayed on a tab switch. A query
        // of only spaces passes the isEmpty check in search, then is dropped here.
        if (StringUtils5.isBlank(query)) {
            return;
        }
        // 标记搜索关键词
        this.currentQuery = query;
        binding.suggestList.setVisibility(View.GONE);
        binding.hotSearchView.setVisibility(View.GONE);
        // 设置热搜词搜索状态
        binding.hotSearchView.loadHistory(query);
        // 搜索页面埋点
        AnalyticsTracker.trackById(30050001L);
        // Only SearchGonggaoFragment and SearchPositionFragment receive the query. Any other tab
        // type, or a page not yet added, gets nothing now, but currentQuery is still kept for the
        // next tab switch.
        Fragment searchFragment = adapter.getFragment(index);
        // 搜索结果展示
        if (searchFragment != null && searchFragment.isAdded()) {
            if (searchFragment instanceof SearchGonggaoFragment) {
                ((SearchGonggaoFragment) searchFragment).searchKeyword(query, false);
            } else if (searchFragment instanceof SearchPositionFragment) {
                ((SearchPositionFragment) searchFragment).search(query, false);
            }
        }
        // Tab switches pass false, so the effect plays only for a search the user started, not
        // each time a stored query is replayed.
        if (isSearch) {
            // 飘屏
            EffectViewManager.getInstance().play(query, "搜索");
        }
    }

    /**
     * @param query            搜索关键词
     * @param tabIndex         当前位于第几个tab
     * @param searchInitConst 默认搜索配置
     */
    public void search(String query, int tabIndex, SearchInitConst searchInitConst) {
        // A non-empty typed query wins over the config. With an empty query and either a null
        // config or a config without default text, the method does nothing.
        if (!StringUtils5.isEmpty(query)) {
            showSearchResult(query, tabIndex, true);
            return;
        }
        if (searchInitConst != null && !StringUtils5.isEmpty(searchInitConst.getSearchDefaultText())) {
            // 不跳转
            if (StringUtils5.isEmpty(searchInitConst.getSearchDefaultUrl())) {
                // With no URL, the config's target type picks the tab. For example, a type the
                // adapter maps to position 1 switches to the second tab and searches the default
                // text there.
                int newTabIndex = getTabIndex(searchInitConst.getSearchDefaultTargetType());
                binding.viewPager.setCurrentItem(newTabIndex);
                showSearchResult(searchInitConst.getSearchDefaultText(), newTabIndex, true);
            } else if (searchInitConst.getSearchDefaultUrl().startsWith("http")) {
                // A URL starting with "http" opens in the browser route, passed as its url
                // parameter. Any other non-empty URL is opened as a router path.
                Router.getInstance().open(this, new ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("url", searchInitConst.getSearchDefaultUrl())
                        .build());
            } else {
                Router.getInstance().openPath(this, searchInitConst.getSearchDefaultUrl());
            }
        }
    }

    public final void initViews() {
        // Keeps pages within two of the current one alive, so their fragments stay added and can
        // take a replayed query.
        binding.viewPager.setOffscreenPageLimit(2);
        adapter = createAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        TabLayoutViewUtil.configDefaultSelectedTextStyle(binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Replays the stored query into the new tab with isSearch false, then adjusts the
                // hot-search view margin for that tab.
                showSearchResult(currentQuery, position, false);
                AnalyticsTracker.trackById(30050002L);
                if (StringUtils5.equals(adapter.getPageTitle(position), "问答")) {
                    AnalyticsTracker.trackById(30040525L);
                }
                onPageSelectedLayout(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onTextEmpty() {
                super.onTextEmpty();
                // Dropping the query keeps later tab switches from replaying it. The hot-search
                // view is shown again in place of suggestions.
                currentQuery = null;
                binding.suggestList.setVisibility(View.GONE);
                binding.hotSearchView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearch(String query) {
                search(query, binding.viewPager.getCurrentItem(), null);
                AnalyticsEventBuilder.obtain()
                        .putString("search_type", query)
                        .submitRaw("fb_zhaokao_search_done");
            }

            @Override
            public boolean shouldSearchEmpty() {
                // When a hot-query default has loaded, an empty submit fills the box with it and
                // searches it; true is returned either way.
                if (CollectionUtils.notEmpty(defaultText)) {
                    binding.searchBar.setSearchText(defaultText);
                    search(defaultText, binding.viewPager.getCurrentItem(), null);
                }
                return true;
            }
        });


        // 热搜词初始化
        binding.hotSearchView.setVisibility(View.VISIBLE);
        // Tapping a hot-search entry fills the box and searches it on the current tab.
        binding.hotSearchView.setup(this, this::setSearchTextAndSearch);

        AnalyticsEventBuilder.obtain().submitRaw("fb_zhaokao_search_show");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadHotQueries(binding.searchBar, binding.viewPager);
    }

    public final void loadHotQueries(SearchBar searchBar, ViewPager viewPager) {
        // Asks for 10 hot queries; only the first one's title is used.
        ApiClient.getApi().getHotQueryAnnouncements(10).subscribe(new BaseRspObserver<List<HotQueryAnnouncement>>() {
            @Override
            public void onRspData(@NonNull List<HotQueryAnnouncement> hotQueryAnnouncements) {
                // An empty list leaves the hint and defaultText as they were.
                if (CollectionUtils.isNotEmpty(hotQueryAnnouncements)) {
                    searchBar.setSearchHint(hotQueryAnnouncements.get(0).getTitle());
                    defaultText = hotQueryAnnouncements.get(0).getTitle();
                }
            }
        });
    }

    public final void onPageSelectedLayout(int position) {
        // Nothing changes if the selected page's fragment does not exist or is not attached yet.
        Fragment fragment = adapter.getFragment(position);
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // 更新tabLayout高度值
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.hotSearchView.getLayoutParams();
        if (fragment instanceof SearchZhaokaoFragment) {
            ((SearchZhaokaoFragment) fragment).reportTabHeight(margin -> {
                layoutParams.topMargin = margin;
                binding.hotSearchView.setLayoutParams(layoutParams);
            });
        } else {
            // Other tabs place the hot-search view directly at the top.
            layoutParams.topMargin = 0;
            binding.hotSearchView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Maps a config target type to a tab position through the adapter; used to pick the tab for a
     * default search.
     */
    public int getTabIndex(int targetType) {
        return adapter.getTabPosition(targetType);
    }

    public SearchPagerAdapter createAdapter(FragmentManager fragmentManager) {
        return SearchPagerAdapter.zhaokao(fragmentManager);
    }
}
