/*
 * Search screen with one tab per course and a ViewPager of search fragments. When tiCourseSet is
 * non-empty, the course list is replaced by two name-only entries, and the adapter returns a
 * cached question fragment at position 0 and a cached paper fragment otherwise. Without it, each
 * position gets a common-question fragment for that course's prefix. onCreate must fill the list
 * before setupTabs, and it closes the screen when the list is empty. A search-bar query goes only
 * to the fragment of currentTabIndex; switching tabs reruns the current text there, and emptying
 * the bar clears and reloads every created fragment.
 */
package com.vallenix.android.ti.search.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.model.SearchStatus;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.PageStatistics;
import unnamed.SearchViewModel;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.StringChecks;
import androidx.core.util.Consumer;

@Route("/ti/search")
public class SearchActivity extends BaseActivity {
    @BindView(R.id.search_bar)
    public SearchBar searchBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.top_divider)
    public View topDivider;
    @BindView(R.id.view_pager)
    public FbViewPager viewPager;

    public SearchPagerAdapter pagerAdapter;
    @RequestParam
    public List<CourseWithConfig> courseWithConfigs;
    @RequestParam
    public String tiCourseSet;
    /**
     * Position of the selected tab; it starts at 0 and is updated in onTabSelected before any
     * search for that tab runs.
     */
    public int currentTabIndex;

    /**
     * Factory for the common-mode page, taking the course prefix and the fixed arguments getItem
     * passes (1, false, "").
     */
    public SearchCommonQuestionFragment createCommonQuestionFragment(String prefix, int searchType, boolean qrCode, String containerName) {
        return SearchCommonQuestionFragment.newInstance(prefix, searchType, qrCode, containerName);
    }

    public class SearchPagerAdapter extends ViewPagerFragmentAdapter {
        public SearchQuestionFragment questionFragment;
        public SearchPaperFragment paperFragment;

        public SearchPagerAdapter() {
            super(getSupportFragmentManager());
        }

        /**
         * In course-set mode, any position other than 0 returns the same paper fragment. With
         * getCount at 2 this means position 1. Both fragments are cached in fields after first
         * creation.
         */
        @Override
        public Fragment getItem(int position) {
            if (StringChecks.isNotEmpty(tiCourseSet)) {
                if (position == 0) {
                    if (questionFragment == null) {
                        questionFragment = SearchQuestionFragment.newInstance(tiCourseSet, 1, false, "");
                    }
                    return questionFragment;
                }
                if (paperFragment == null) {
                    paperFragment = SearchPaperFragment.newInstance(tiCourseSet);
                }
                return paperFragment;
            }
            // In common mode, a new fragment is built on each call, using the prefix of the course
            // at this position.
            return createCommonQuestionFragment(courseWithConfigs.get(position).getPrefix(), 1, false, "");
        }

        @Override
        public int getCount() {
            // The tab count follows the list size, which is 2 in course-set mode after
            // addDefaultCourses.
            return courseWithConfigs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return courseWithConfigs.get(position).getName();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the emptiness check because it fills courseWithConfigs; with a course
        // set, the check can never finish the screen.
        if (StringChecks.isNotEmpty(tiCourseSet)) {
            addDefaultCourses();
        }
        if (CollectionUtils2.isEmpty(courseWithConfigs)) {
            ToastUtils.showShort(R.string.ti_no_course_to_search);
            finish();
            return;
        }
        final SearchViewModel viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // Once the statuses for this course set are loaded, the course set is posted to the shared
        // ViewModel. postValue lets the callback run off the main thread.
        SearchStatusManager.getInstance().loadStatuses(this, tiCourseSet, new Consumer<List<SearchStatus>>() {
            @Override
            public void accept(List<SearchStatus> searchStatuses) {
                viewModel.getCourseSetState().postValue(tiCourseSet);
            }
        });
        setupTabs();
        // A missing course set is recorded as an empty string rather than null.
        PageStatistics.putParam("courseset_id", tiCourseSet == null ? "" : tiCourseSet);
    }
    /**
     * Clears a non-empty list passed in, or allocates one when it is null or empty, then adds two
     * entries with names only. No prefix is set, and none is needed because course-set mode never
     * reads getPrefix.
     */
    public final void addDefaultCourses() {
        if (!CollectionUtils2.isEmpty(courseWithConfigs)) {
            courseWithConfigs.clear();
        } else {
            courseWithConfigs = new ArrayList<>();
        }
        CourseWithConfig course = new CourseWithConfig();

        course.setName(getString(R.string.ti_question));
        courseWithConfigs.add(course);
        CourseWithConfig paperCourse = new CourseWithConfig();
        paperCourse.setName(getString(R.string.ti_paper));
        courseWithConfigs.add(paperCourse);
    }

    public void setupTabs() {
        pagerAdapter = new SearchPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // With a single course, the tab strip and its divider are hidden; the pager still shows
        // that one page.
        tabLayout.setVisibility(courseWithConfigs.size() > 1 ? View.VISIBLE : View.GONE);
        topDivider.setVisibility(courseWithConfigs.size() > 1 ? View.VISIBLE : View.GONE);
        tabLayout.setupWithViewPager(viewPager);
        // Style 1 is Typeface.BOLD. The first tab is bolded by hand because onTabSelected is only
        // registered below, so it does not fire for the initial selection.
        if (tabLayout.getTabCount() > 1) {
            tabLayout.getTabAt(0).getTabView().getTextView().setTypeface(Typeface.defaultFromStyle(1));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Style 0 is Typeface.NORMAL, undoing the bold set when the tab was selected.
                tab.getTabView().getTextView().setTypeface(Typeface.defaultFromStyle(0));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String searchText;

                currentTabIndex = tab.getPosition();

                searchText = searchBar.getSearchText();

                viewPager.setCurrentItem(tab.getPosition());

                // A tab switch reruns only non-empty text, passing false so the fragment can tell
                // it apart from a search-bar submit.
                if (!TextUtils.isEmpty(searchText)) {
                    searchFragment(searchText, currentTabIndex, false);
                }

                tab.getTabView().getTextView().setTypeface(Typeface.defaultFromStyle(1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        searchBar.setListener(
                new SearchBar.SimpleSearchListener() {
                    @Override
                    public void onSearch(String query) {
                        searchFragment(query, currentTabIndex, true);
                    }
                    @Override
                    public void onTextEmpty() {
                        // Fragments that have not been created yet return null and are skipped;
                        // they start with no query anyway.
                        for (int i = 0; i < courseWithConfigs.size(); i++) {
                            SearchBaseFragment fragment = (SearchBaseFragment) pagerAdapter.getFragment(viewPager, i);
                            if (fragment != null) {
                                fragment.clearSearch();
                                fragment.reloadData();
                            }
                        }
                    }
                }
        );
    }

    /**
     * The parameter shadows the field of the same name. The cast assumes each pager page extends
     * SearchBaseFragment, and the fragment at that index must already exist.
     */
    public final void searchFragment(String query, int currentTabIndex, boolean isFromSearchResult) {
        SearchBaseFragment searchFragment = (SearchBaseFragment) pagerAdapter.getFragment(viewPager, currentTabIndex);
        searchFragment.search(query, isFromSearchResult);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ti_search_activity;
    }

    @Override
    public String getPageName() {
        return "practice.search";
    }
}
