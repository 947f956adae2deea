/*
 * Builds the "my notes" screen: a title bar, a note icon, and a two-page ViewPager linked to a
 * TabLayout. Page 0 holds MyAbilityNoteFragment and page 1 holds MyPaperNoteFragment, and both are
 * built with the same inherited course. Unlike the collection and error screens, it reports no
 * area ids when pages change.
 */
package com.vallenix.android.yingyu.exercise.tab.note;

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

import unnamed.TitleHelper;
import unnamed.ViewPagerFragmentAdapter;

public class MyNoteTabFragment extends CetFragment {

    @ViewBinding
    public CetExerciseMyDetailTabFragmentBinding binding;

    /**
     * 新建我的笔记
     *
     * @param tiCourse 科目
     * @return MyNoteTabFragment
     */
    public static MyNoteTabFragment newInstance(String tiCourse) {
        Bundle args = new Bundle();
        // The course is stored under the same argument key that the collection and error screens
        // use.
        args.putString("key.tiCourse", tiCourse);
        MyNoteTabFragment fragment = new MyNoteTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleHelper.fitStatusBar(getActivity(), binding.titleBar);

        binding.topRightIcon.setImageResource(R.drawable.cet_exercise_my_detail_tab_top_icon_note);
        binding.titleBar.setTitle("我的笔记");
        // The pager is held in a local variable so that the adapter, the tab setup and the
        // listener all use the same instance.
        final ViewPager viewPager = binding.viewPager;

        // Pages come from the child fragment manager, which keeps them scoped to this fragment.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "碎片化题目" : "真题题目";
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the fragment-practice notes page, and position 1 gives the
                // past-paper notes page. getCount limits the pager to these two positions.
                if (position == 0) {
                    return MyAbilityNoteFragment.newInstance(getAbilityTiCourse());
                } else {
                    return MyPaperNoteFragment.newInstance(getPaperTiCourse());
                }
            }
        });

        // The tabs take their labels from getPageTitle, which is why this call comes after
        // setAdapter.
        binding.tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
    }

    /**
     * Both getters return the inherited tiCourse, so both pages show the same course.
     */
    private String getAbilityTiCourse() {
        return tiCourse;
    }

    private String getPaperTiCourse() {
        return tiCourse;
    }
}
