/*
 * Shows the history tab for course type 25. A submitted exercise opens its report by exercise id.
 * An unsubmitted one opens its questions by exercise id and sheet id. The tab name is logged each
 * time the view is created.
 */
package com.vallenix.android.yingyu.exercise.history.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Exercise;

import unnamed.AnalyticsEventBuilder;
import unnamed.ExerciseRouter;

public class MiniJamHistoryFragment extends BaseHistoryFragment {

    public static MiniJamHistoryFragment newInstance(String tiCourse) {
        MiniJamHistoryFragment f = new MiniJamHistoryFragment();
        Bundle args = new Bundle();
        args.putString("key.tiCourse", tiCourse);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getCourseType() {
        return 25;
    }

    @Override
    public void openExercise(Exercise exercise, int key) {
        String tiCourse = this.tiCourse;
        // Submission is checked before the sheet, so a submitted exercise opens its report even
        // without a sheet. An unsubmitted exercise with no sheet does nothing.
        if (exercise.isSubmitted()) {
            ExerciseRouter.openMiniJamReport(getActivity(), tiCourse,
                    exercise.getId());
        } else if (exercise.getSheet() != null) {
            ExerciseRouter.openMiniJamQuestions(getActivity(), tiCourse,
                    exercise.getId(), exercise.getSheet().id);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs under the same event name as the other history tabs; only the tab_name value
        // differs.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "模考")
                .submitRaw("yy_exercise_history_sectab");
    }
}
