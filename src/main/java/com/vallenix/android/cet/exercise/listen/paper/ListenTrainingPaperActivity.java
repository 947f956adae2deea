/*
 * Hosts a tabbed pager of listening training paper groups, with one tab for each
 * SimulationYearData entry that PaperGroupViewModel delivers and a ListenTrainingPaperFragment
 * behind each tab. onCreate first links the tabs to the pager, then creates the adapter, and only
 * then observes the view model, so onPapersLoaded always finds pagerAdapter set. A load error
 * closes the activity. The routed courseId and paperId are passed unchanged into every tab.
 */
package com.vallenix.android.cet.exercise.listen.paper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingPaperActivityBinding;
import com.vallenix.android.cet.exercise.paper.PaperGroupViewModel;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.ExerciseRouteHelper;
import unnamed.StatusBarUtils;
import unnamed.ViewPagerFragmentAdapter;

@Route({"/{tiCourse}/listening/training/paper"})
public class ListenTrainingPaperActivity extends CetActivity {
    @RequestParam
    public int courseId;
    @RequestParam
    public long paperId;

    @ViewBinding
    public CetExerciseListeningTrainingPaperActivityBinding binding;

    public PaperPagerAdapter pagerAdapter;

    // Replaces the adapter's copy of the group list and rebuilds every tab; a null list leaves the
    // pager with no pages.
    public final void onPapersLoaded(List<SimulationYearData> papers) {
        pagerAdapter.setPapers(papers);
        pagerAdapter.notifyDataSetChanged();
    }

    private void onLoadError(Throwable throwable) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.applyLightStyle(getWindow());

        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;
        TitleBar titleBar = binding.titleBar;
        tabLayout.setupWithViewPager(viewPager);
        // Created before the observers below are registered, because onPapersLoaded dereferences
        // pagerAdapter.
        pagerAdapter = new PaperPagerAdapter(getSupportFragmentManager(), tiCourse, courseId, paperId);
        viewPager.setAdapter(pagerAdapter);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // The right title-bar action opens exercise questions by paper with the fixed
                // arguments -1 and 0, then records an analytics event.
                ExerciseRouteHelper.startExerciseQuestionsByPaper(getSelf(), tiCourse,
                        -1, 0);
                AnalyticsTracker.trackById(50020098L);
            }
        });
        // The grade character is "四" only when tiCourse equals "yy4j" and "六" for any other value,
        // null included.
        titleBar.setTitle(String.format(Locale.getDefault(), "%s级精听训练试卷",
                "yy4j".equals(tiCourse)? "四" : "六"));

        PaperGroupViewModel viewModel = new PaperGroupViewModel(tiCourse);
        viewModel.getErrorLiveData().observe(this, this::onLoadError);
        viewModel.getYears().observe(this, this::onPapersLoaded);
    }


    @Override
    public int getTitleBarColorRes() {
        return R.color.page_bg;
    }

    // Pager adapter whose pages mirror the papers list; getCount, getItem and getPageTitle all
    // index that one list, so change it only through setPapers followed by notifyDataSetChanged.
    public static class PaperPagerAdapter extends ViewPagerFragmentAdapter {
        public final String tiCourse;
        public final int courseId;
        public final long paperId;
        public List<SimulationYearData> papers = new ArrayList<>();

        public PaperPagerAdapter(FragmentManager fm, String tiCourse, int courseId, long paperId) {
            super(fm);
            this.tiCourse = tiCourse;
            this.courseId = courseId;
            this.paperId = paperId;
        }

        /**
         * Copies into the adapter's own list instead of keeping the caller's reference; null just
         * clears it.
         */
        public void setPapers(List<SimulationYearData> papers) {
            this.papers.clear();
            if (papers != null) {
                this.papers.addAll(papers);
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The tab's label id is the group's id narrowed from long to int, while paperId is
            // forwarded unchanged.
            return ListenTrainingPaperFragment.newInstance(tiCourse, courseId,
                    (int) papers.get(position).getId(), paperId);
        }

        @Override
        public int getCount() {
            return papers.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return papers.get(position).getName();
        }
    }
}
