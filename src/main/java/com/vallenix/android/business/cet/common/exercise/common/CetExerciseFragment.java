/*
 * Base fragment for answering and analysis pages. Once its view exists, it picks up the
 * activity-scoped ExerciseViewModel2 and paints the page background in a task posted through
 * ViewUtils3 with the view lifecycle owner. Subclasses skip the background by overriding
 * shouldSetBackground.
 */
package com.vallenix.android.business.cet.common.exercise.common;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.page.CetFragment;

import unnamed.ExerciseViewModel2;
import unnamed.ViewUtils3;

/**
 * 答题、解析部分的Fragment基类。
 */

public class CetExerciseFragment extends CetFragment {
    public ExerciseViewModel2 exerciseViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        exerciseViewModel = new ViewModelProvider(getFbActivity()).get(ExerciseViewModel2.class);

        ViewUtils3.postIfValid(getViewLifecycleOwner(), view, () -> setPageBackground(view));
    }

    /**
     * 如果{@link #shouldSetBackground()}返回true，设置页面背景色。
     */
    private void setPageBackground(View containerView) {
        if (shouldSetBackground()) {
            Resources res = getResources();
            int color = res.getColor(R.color.cet_exercise_page_bg);
            containerView.setBackgroundColor(color);
        }
    }

    /**
     * Subclasses return false to keep their own background.
     */
    public boolean shouldSetBackground() {
        return true;
    }
}
