/*
 * Opens wrong-question practice for English courses: on creation it starts loading module
 * descriptions into a view model scoped to getSelf() and logs a course-tagged event. Its pager
 * adapter maps each page index to an EnglishPracticeFragment for the matching question id, except
 * the final index, which shows a return page.
 */
package com.vallenix.android.module.kaoyan.english.exercise.practice;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.practice.BasePracticeActivity;
import com.vallenix.android.split.gwy.question.practice.ReturnFragment;
import com.vallenix.android.split.gwy.question.practice.WrongPracticeActivity;

import java.util.List;

import unnamed.AnalyticsTracker;

/**
 * The route matches a course segment made of the literal "kyyy" followed by one or more digits,
 * which binds tiCourse.
 */
@Route(value = "/{tiCourse:kyyy\\d+}/question/wrong/practice", priority = 1)
public class EnglishWrongPracticeActivity extends WrongPracticeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from a provider scoped to getSelf(), so anything that uses the same
        // owner gets this instance and the descriptions loaded for getTiCourse().
        new ViewModelProvider(getSelf()).get(ModuleDescViewModel.class).loadModuleDescs(getTiCourse());
        AnalyticsTracker.trackById(10017024L, "course", getTiCourse());
    }

    @Override
    public BasePracticeActivity.PracticePagerAdapter createPagerAdapter(FragmentManager fragmentManager, String courseId, List<Long> questionIdList, String from, boolean hideRemove) {
        return new BasePracticeActivity.PracticePagerAdapter(fragmentManager, courseId, questionIdList, from, hideRemove) {

            @Override
            public Fragment getItem(int i) {
                // 最后一页是返回页
                if (i >= getCount() - 1) {
                    return ReturnFragment.newInstance("你已经浏览完所有题目", "返回上一级", com.blankj.utilcode.util.Utils.getApp().getString(R.string.browse_again));
                } else {
                    return EnglishPracticeFragment.newInstance(courseId, questionIdList.get(i), from, hideRemove);
                }
            }
        };
    }
}
