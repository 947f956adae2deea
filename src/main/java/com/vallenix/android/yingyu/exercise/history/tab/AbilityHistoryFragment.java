/*
 * Shows the exercise history tab for course type 82. When the user taps an exercise, the tab opens
 * either its report or the exercise itself, depending on whether it was submitted. Sheets of type
 * 90 go through their own pair of routes, keyed by sheet id and type. Other sheets open by their
 * keypoint id and pass along the edit view model's note and collection switches. Each time the
 * view is created, the tab name is logged.
 */
package com.vallenix.android.yingyu.exercise.history.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.yingyu.exercise.history.HistoryEditViewModel;

import unnamed.AnalyticsEventBuilder;
import unnamed.ExerciseRouteHelper;

/**
 * 碎片化练习
 */
public class AbilityHistoryFragment extends BaseHistoryFragment {

    /**
     * The course is stored in the arguments under "key.tiCourse" so it survives fragment
     * recreation. The tiCourse field read in openExercise is inherited from the base class.
     */
    public static AbilityHistoryFragment newInstance(String tiCourse) {
        AbilityHistoryFragment f = new AbilityHistoryFragment();
        Bundle args = new Bundle();
        args.putString("key.tiCourse", tiCourse);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getCourseType() {
        return 82;
    }

    @Override
    public void openExercise(@NonNull Exercise exercise, int key) {
        String tiCourse = this.tiCourse;
        Sheet sheet = exercise.getSheet();
        // Type-90 sheets are handled first and return early. A null sheet fails this test and
        // falls through to the check below.
        if (sheet != null && sheet.type == 90) {
            if (exercise.isSubmitted()) {
                ExerciseRouteHelper.startNewExerciseReport(getFbActivity(), tiCourse, exercise.getId(), 1);
            } else {
                ExerciseRouteHelper.startExercise(getFbActivity(), tiCourse, sheet.id, sheet.type, 1, exercise.getId());
            }
            return;
        }
        // Without a sheet there is no keypoint id to open, so the tap does nothing.
        if (sheet == null) {
            return;
        }
        HistoryEditViewModel editViewModel = getEditViewModel();
        boolean disableNote = editViewModel.isNoteDisabled();
        boolean disableCollect = editViewModel.isCollectionDisabled();
        // The flags are read note-first but passed to the route in collect-then-note order.
        if (exercise.isSubmitted()) {
            ExerciseRouteHelper.startAbilityExerciseReportWithChannel(
                    getFbActivity(), tiCourse, exercise.getSheet().keypointId, exercise.getId(),
                    0,
                    disableCollect, disableNote);
        } else {
            ExerciseRouteHelper.startAbilityExerciseWithChannel(getFbActivity(), tiCourse,
                    exercise.getSheet().keypointId, exercise.getId(), 0,
                    disableCollect, disableNote);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view logs the tab again.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "碎片化练习")
                .submitRaw("yy_exercise_history_sectab");
    }
}
