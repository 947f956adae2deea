/*
 * Opens favorite questions for practice on courses whose path segment matches kyyy followed by
 * digits, with route priority 1. It reuses the parent's favorite practice flow. It starts loading
 * the course's module descriptions into an activity-scoped ModuleDescViewModel, which each
 * EnglishPracticeFragment reads later. It also replaces the pager pages with English practice
 * fragments followed by one closing return page.
 */
package com.vallenix.android.module.kaoyan.english.exercise.practice;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.practice.FavoritePracticeActivity;
import com.vallenix.android.split.gwy.question.practice.ReturnFragment;

import java.util.List;

@Route(value = {"/{tiCourse:kyyy\\d+}/question/favorite/practice"}, priority = 1)
public class EnglishFavoritePracticeActivity extends FavoritePracticeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this activity, so fragments that get ModuleDescViewModel
        // from getActivity() share the loaded descriptions.
        new ViewModelProvider(getSelf()).get(ModuleDescViewModel.class).loadModuleDescs(getTiCourse());
    }

    @Override
    public PracticePagerAdapter createPagerAdapter(FragmentManager fm, String tiCourse, List<Long> solutions,
                                           String title, boolean correctRemove) {
        return new PracticePagerAdapter(fm, tiCourse, solutions, title, correctRemove) {
            @Override
            public Fragment getItem(int position) {
                // Positions from getCount() - 1 upward get the ReturnFragment. Only lower positions reach
                // solutions.get.
                if (position >= getCount() - 1) {
                    return ReturnFragment.newInstance("你已经浏览完所有题目", "返回上一级",
                            com.blankj.utilcode.util.Utils.getApp().getString(R.string.browse_again));
                } else {
                    // Each solution id becomes its own page, and the title and the correctRemove
                    // flag pass through unchanged.
                    return EnglishPracticeFragment.newInstance(tiCourse, solutions.get(position),
                            title, correctRemove);
                }
            }
        };
    }
}
