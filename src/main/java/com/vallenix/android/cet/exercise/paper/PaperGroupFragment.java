/*
 * Shows year tabs above a ViewPager of paper lists, one page for each year label loaded by
 * PaperGroupViewModel. The year tab adapter and the pager stay in step in both directions. A tab
 * click moves the pager, and a page change selects the matching tab in both the year adapter and
 * TabHelper and sends an analytics event with the year name. When the years arrive, both adapters
 * receive the same list, so a tab index and a page index refer to the same year. A load error
 * closes the host activity.
 */
package com.vallenix.android.cet.exercise.paper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData;
import com.vallenix.android.business.cet.common.exercise.paper.simulation.SimulationYearLogic;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.cet.exercise.databinding.CetExercisePaperGroupFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils;
import unnamed.FragmentPagerAdapterBase;
import unnamed.SimulationYearTabBinding;
import unnamed.TabHelper;

public class PaperGroupFragment extends CetFragment {

    @ViewBinding
    public CetExercisePaperGroupFragmentBinding binding;

    public SimulationYearPagerAdapter pagerAdapter;

    public int courseId;

    public final TabHelper tabHelper = new TabHelper();
    public final SimulationYearLogic yearLogic = new SimulationYearLogic();

    public static PaperGroupFragment newInstance(String tiCourse, int courseId) {
        PaperGroupFragment fragment = new PaperGroupFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key.tiCourse", tiCourse);
        arguments.putInt("course.id", courseId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // courseId must be read here, before onViewCreated builds the pager adapter with it;
            // without arguments it stays 0.
            courseId = arguments.getInt("course.id");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = binding.viewPager;

        tabHelper.tabView = binding.tabView;
        tabHelper.setMode(2);

        yearLogic.init(getFbActivity(), getViewLifecycleOwner(), tiCourse, new SimulationYearTabBinding(getFbActivity(), binding.tabView));
        // A year tap passes its index, which is used directly as the pager position because both
        // lists hold the same years in the same order.
        yearLogic.getAdapter().setOnClickListener(this::handleYearSelected);

        // The adapter starts empty; pages appear only once onYearsLoaded fills it.
        pagerAdapter = new SimulationYearPagerAdapter(getChildFragmentManager(), tiCourse, courseId);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The page title is the year name, which becomes the analytics value.
                CharSequence title = pagerAdapter.getPageTitle(position);
                trackYearSelected(title);

                // 同步 Tab/TabBar 的按钮
                yearLogic.getAdapter().setSelectedPosition(position);
                tabHelper.selectTab(position);
            }
        });
        viewPager.setAdapter(pagerAdapter);

        // getYears starts the request only while no list is held, so the observers registered here
        // receive the list or the error once it is posted.
        PaperGroupViewModel viewModel = new PaperGroupViewModel(tiCourse);
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::onLoadError);
        viewModel.getYears().observe(getViewLifecycleOwner(), this::onYearsLoaded);
    }

    private void onLoadError(Throwable throwable) {
        finishHostActivity();
    }

    private Unit handleYearSelected(Integer index, SimulationYearData simulationYearData) {
        selectPage(index, simulationYearData);
        return null;
    }

    /**
     * Animates to page i; the year data is not needed because page order matches the year list.
     */
    public final void selectPage(int i, SimulationYearData simulationYearData) {
        binding.viewPager.setCurrentItem(i, true);
    }

    /**
     * The first year is marked selected before the list is handed over, so its tab appears
     * selected to match the pager's initial page 0. An empty list leaves the pager with no pages.
     */
    public final void onYearsLoaded(List<SimulationYearData> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            list.get(0).setLocalSelected(true);
        }
        yearLogic.getAdapter().setItems(list);
        pagerAdapter.setYears(list);
        pagerAdapter.notifyDataSetChanged();
    }

    public final void trackYearSelected(CharSequence title) {
        // Nothing is sent for an empty title.
        if (CollectionUtils.isEmpty(title)) return;
        AnalyticsEventBuilder.obtain().putString("paper_year", title.toString())
                .submitRaw("yingyu_paper_yearList");
    }

    public static class SimulationYearPagerAdapter extends FragmentPagerAdapterBase {

        /**
         * The adapter owns this list; setYears replaces its contents rather than the reference,
         * and a null argument just clears it.
         */
        public List<SimulationYearData> years = new ArrayList<>();

        public final String tiCourse;
        public final int courseId;

        public SimulationYearPagerAdapter(FragmentManager fm, String tiCourse, int courseId) {
            super(fm);
            this.tiCourse = tiCourse;
            this.courseId = courseId;
        }

        public void setYears(List<SimulationYearData> years) {
            this.years.clear();
            if (years != null) {
                this.years.addAll(years);
            }
        }

        @Override
        public int getCount() {
            return years.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return years.get(position).getName();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Each page is a PapersFragment for that year, with the year id narrowed from long to
            // int to serve as the label id.
            return PapersFragment.newInstance(tiCourse, courseId, (int) years.get(i).getId());
        }
    }
}
