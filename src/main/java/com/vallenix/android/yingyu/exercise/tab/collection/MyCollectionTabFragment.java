/*
 * Builds the "my collection" screen: a title bar, a collect icon, and a two-page ViewPager linked
 * to a TabLayout. Page 0 holds MyAbilityCollectionFragment and page 1 holds
 * MyPaperCollectionFragment, and both get the course read by this fragment. A page listener
 * reports an area id whenever a page is selected. The first page's id is also reported once at
 * setup, because the listener does not fire for the page shown at start.
 */
package com.vallenix.android.yingyu.exercise.tab.collection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.CetExerciseMyDetailTabFragmentBinding;

import unnamed.AnalyticsTracker;
import unnamed.TitleHelper;
import unnamed.ViewPagerFragmentAdapter;

public class MyCollectionTabFragment extends CetFragment {

    @ViewBinding
    public CetExerciseMyDetailTabFragmentBinding binding;

    /**
     * 新建我的收藏
     *
     * @param tiCourse 科目
     * @return MyCollectionTabFragment
     */
    public static MyCollectionTabFragment newInstance(String tiCourse) {
        Bundle args = new Bundle();
        // The course is passed through the arguments Bundle rather than a constructor, so it
        // survives when the system re-creates the fragment.
        args.putString("key.tiCourse", tiCourse);
        MyCollectionTabFragment fragment = new MyCollectionTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar is padded for the status bar before the title is set.
        TitleHelper.fitStatusBar(getActivity(), binding.titleBar);

        binding.topRightIcon.setImageResource(R.drawable.cet_exercise_my_detail_tab_top_icon_collect);
        binding.titleBar.setTitle("我的收藏");
        // Child pages use getChildFragmentManager so that their lifetime is tied to this fragment,
        // not to the activity.
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // A fixed count of 2 means getPageTitle and getItem only ever see positions 0 and
                // 1.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "碎片化题目" : "真题题目";
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the fragment-practice page, and any other position gives the
                // past-paper page.
                if (position == 0) {
                    return MyAbilityCollectionFragment.newInstance(getAbilityTiCourse());
                } else {
                    return MyPaperCollectionFragment.newInstance(getPaperTiCourse());
                }
            }
        });
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so the
        // adapter has to be set before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The id follows the page: selecting position 1 reports 50020141L, and selecting
                // position 0 reports 50020140L again.
                long tkAreaId = position == 0 ? 50020140L : 50020141L;
                AnalyticsTracker.trackById(tkAreaId);
            }
        });

        // This reports page 0's id for the page shown at start, since onPageSelected is not called
        // for it.
        AnalyticsTracker.trackById(50020140L);

    }

    /**
     * Both getters return the same inherited tiCourse, so the two pages load the same course.
     */
    private String getAbilityTiCourse() {
        return tiCourse;
    }

    private String getPaperTiCourse() {
        return tiCourse;
    }
}
