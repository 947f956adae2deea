/*
 * Hosts the prime-manual search screen. Route path and query values are copied into an
 * activity-scoped PrimeManualSearchViewModel, a pager shows one or two result tabs, and each
 * search bar submission is posted to that view model's keyword LiveData. The list fragments
 * created by SearchPagerAdapter read the same view model through the activity. The setters
 * therefore run before setupViews creates the pages, and each keyword reaches whichever tabs
 * exist.
 */
package com.vallenix.android.module.prime_manual.select.search;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.prime_manual.select.search.paper.SearchPaperListFragment;
import com.vallenix.android.module.prime_manual.select.search.question.SearchQuestionListFragment;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.FragmentPagerAdapterBase;
import unnamed.PrimeManualSearchViewModel;

@Route("/{tiCourse}/prime_manual/{lectureId}/search")
public class PrimeManualSearchActivity extends BaseActivity {

    @PathVariable private String tiCourse;

    @PathVariable public long lectureId;

    //搜索 -1 所有 0 题目 2 试卷
    @RequestParam public int questionType = -1;

    @RequestParam public int rootKeypointId;

    @BindView(R.id.search_bar) public SearchBar searchBar;
    @BindView(R.id.tab_layout) public TabLayout tabLayout;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    public SearchPagerAdapter pagerAdapter;
    public PrimeManualSearchViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.prime_manual_search_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this activity, so the fragments' ViewModelProvider(getActivity()) lookups
        // return this same instance and see the values set below.
        viewModel = new ViewModelProvider(this).get(PrimeManualSearchViewModel.class);
        viewModel.setTiCourse(tiCourse);
        viewModel.setLectureId(lectureId);
        viewModel.setQuestionType(questionType);
        viewModel.setRootKeypointId(rootKeypointId);

        setupViews();
    }

    public final void setupViews() {
        // There are at most two pages, so a limit of 2 keeps both tab fragments alive while the
        // other is shown, and both keep observing the keyword.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), questionType);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onSearch(final String keyword) {
                // postValue delivers on the main thread, and only the latest value survives if
                // several are posted before delivery; the list fragments react to it by reloading.
                viewModel.getKeyword().postValue(keyword);
            }
        });
    }

    public static class SearchPagerAdapter extends FragmentPagerAdapterBase {
        public int questionType;

        public SearchPagerAdapter(FragmentManager fm, int questionType) {
            super(fm);
            this.questionType = questionType;
        }

        @Override
        public int getCount() {
            // Worked cases: questionType -1 gives two tabs, and any other value gives one tab.
            return questionType == -1 ? 2 : 1;
        }

        @Override
        public Fragment getItem(int position) {
            if (isPaperPage(position)) {
                return new SearchPaperListFragment();
            } else {
                return new SearchQuestionListFragment();
            }
        }

        @Nullable
        @Override
        public String getPageTitle(int position) {
            return isPaperPage(position) ? "试卷" : "试题";
        }

        // With both tabs shown, the second tab lists papers
        public final boolean isPaperPage(int pos) {
            // Traces: with type 2 the single tab is papers, with type 0 the single tab is
            // questions, and with type -1 position 0 is questions and position 1 is papers.
            return (2 == questionType || (getCount() == 2 && pos == 1));
        }
    }
}
