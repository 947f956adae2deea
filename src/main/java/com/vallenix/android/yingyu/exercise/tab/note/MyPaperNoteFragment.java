/*
 * Shows the keypoints of past-paper questions that have notes, as the second page of the notes
 * screen. It gives BaseExerciseDetailFragment the list request and the action to run when a
 * keypoint is chosen.
 */
package com.vallenix.android.yingyu.exercise.tab.note;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.exercise.tab.BaseExerciseDetailFragment;
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint;

import java.util.List;

import unnamed.AnalyticsEventBuilder;
import io.reactivex.Observable;
import unnamed.AndroidServiceFactory;
import unnamed.ExerciseLauncher;

public class MyPaperNoteFragment extends BaseExerciseDetailFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This uses the same event name as the fragment-practice notes page, with a different
        // tab_name value.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "真题练习")
                .submitRaw("yy_exercise_notes_sectab");
    }

    /**
     * 新建真题笔记页
     *
     * @param tiCourse 科目
     * @return MyPaperNoteFragment
     */
    public static MyPaperNoteFragment newInstance(String tiCourse) {
        return newInstance(new MyPaperNoteFragment(), tiCourse);
    }

    /**
     * 考点列表
     *
     * @return Observable<List < QKeypoint>>
     */
    @Override
    public Observable<List<QKeypoint>> createKeypointsRequest() {
        // The response is returned without mapping, and the argument 0 is passed as given.
        return AndroidServiceFactory.createApi(tiCourse)
                .getPaperNoteKeypoints(0);
    }

    @Override
    public void onKeypointSelected(int position, int countInItem, QKeypoint keypoint) {
        // Passing false separates this past-paper notes launch from the fragment-practice one.
        ExerciseLauncher.launchNote(this, tiCourse, keypoint, false, 12345);
    }
}
