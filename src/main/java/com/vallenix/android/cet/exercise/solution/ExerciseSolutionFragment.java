/*
 * Solution page for a question inside one exercise. The user's answers come from a fragment-scoped
 * AnswerMapLoader tied to the exercise id in the arguments, and material notes are shown with a
 * header.
 */
package com.vallenix.android.cet.exercise.solution;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import unnamed.AnswerMapLoader;
import com.vallenix.android.split.question.common.viewmodel.BaseViewPagerViewModel;

public class ExerciseSolutionFragment extends BaseSolutionFragment {
    public AnswerMapLoader exerciseViewModel2;
    public long exerciseId;

    @Override
    public BaseViewPagerViewModel createAnswerViewModel() {
        // Built once and reused. It relies on tiCourse and questionId having already been read,
        // and a missing exercise id reads as 0.
        if (exerciseViewModel2 == null) {
            Bundle bundle = getArguments();
            exerciseId = bundle.getLong("exercise.id");
            AnswerMapLoader exerciseViewModel = new ViewModelProvider(this).get(AnswerMapLoader.class);
            exerciseViewModel2 = exerciseViewModel;
            exerciseViewModel.setSource(tiCourse);
            exerciseViewModel2.setOwnerId(exerciseId);
            exerciseViewModel2.loadKey(questionId);
        }
        return exerciseViewModel2;
    }

    @Override
    public boolean useMaterialHeader() {
        return true;
    }

    @Override
    public boolean showMaterial() {
        return true;
    }
}
