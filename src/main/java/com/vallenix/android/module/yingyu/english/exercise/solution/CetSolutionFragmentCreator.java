/*
 * Chooses which solution page fragment shows a question suite, and builds the solution view model
 * for the exam screen. getItem branches on the category of the suite's first question.
 * getSolutionVM reads the exercise parameters from a Bundle through Router and gets a
 * CetSolutionViewModel from the given ViewModelStoreOwner through a factory that carries course,
 * exercise id and token.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.solution.BaseEnglishSolutionFragment;
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionViewModel;
import com.vallenix.android.module.kaoyan.english.exercise.solution.ISolutionPageCreator;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import com.vallenix.android.module.yingyu.english.exercise.solution.fragment.CetListenSolutionFragment;
import com.vallenix.android.module.yingyu.english.exercise.solution.fragment.CetNormalSolutionFragment;
import com.vallenix.android.module.yingyu.english.exercise.solution.fragment.CetWritingSolutionFragment;

import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.QuestionHelper;
import unnamed.QuestionUtils;
import unnamed.Router;

/**
 * 四六级题目类型细分
 */
public class CetSolutionFragmentCreator implements ISolutionPageCreator {
    private static final long serialVersionUID = 1911973066630850410L;

    @Override
    public BaseEnglishSolutionFragment getItem(String tiCourse, QuestionSuite questionSuite, int pageIndex) {
        // questionType 是从第一道题获取
        int questionType = QuestionHelper.getQuestionCategory(questionSuite.getQuestions().get(0));
        BaseEnglishSolutionFragment f = null;
        // Category 1 goes to the listening fragment, 5 and 6 share the writing fragment, and any
        // other value, including an unknown one, falls back to the normal fragment.
        switch (questionType) {
            case 1:
                f = CetListenSolutionFragment.newInstance(tiCourse, pageIndex);
                break;
            case 5:
            case 6:
                f = CetWritingSolutionFragment.newInstance(tiCourse, pageIndex);
                break;
            default:
                f = CetNormalSolutionFragment.newInstance(tiCourse, pageIndex);
        }
        return f;
    }

    @Override
    public EnglishSolutionViewModel getSolutionVM(ViewModelStoreOwner activity, Bundle extraData) {
        // With no extras there is no exercise to load, and the caller receives null instead of a
        // view model.
        if (extraData == null) {
            return null;
        }
        CetExerciseParams params = new CetExerciseParams();
        // Router fills the params fields from the bundle. The token is read straight from the
        // bundle and is not part of the params.
        Router.getInstance().inject(extraData, params);
        final String token = extraData.getString("token");
        // ViewModelProvider returns the owner's existing CetSolutionViewModel if one is already
        // there, so the factory's course, id and token matter only on the first call for that
        // owner.
        CetSolutionViewModel solutionViewModel = new ViewModelProvider(activity,
                new CetSolutionViewModel.CetSolutionViewModelFactory(
                        params.getTiCourse(), params.getExerciseId(), token)).get(CetSolutionViewModel.class);
        // Runs on every call, so the latest bundle's disableNote replaces the stored value even
        // when the view model is reused.
        solutionViewModel.setDisableNote(params.getDisableNote());
        return solutionViewModel;
    }
}
