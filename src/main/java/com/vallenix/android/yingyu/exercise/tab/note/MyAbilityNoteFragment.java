/*
 * Shows the keypoints of fragment-practice questions that have notes, as the first page of the
 * notes screen. It supplies the list request and the launch action to BaseExerciseDetailFragment
 * through its two overridden hooks.
 */
package com.vallenix.android.yingyu.exercise.tab.note;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.exercise.tab.BaseExerciseDetailFragment;
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint;

import java.util.List;

import unnamed.AnalyticsEventBuilder;
import io.reactivex.Observable;
import unnamed.ExerciseLauncher;
import unnamed.TikuApi2;

public class MyAbilityNoteFragment extends BaseExerciseDetailFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is logged on every view creation. Its event name is shared with the past-paper
        // notes page, and tab_name tells the two apart.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "碎片化练习")
                .submitRaw("yy_exercise_notes_sectab");
    }

    /**
     * 新建碎片化笔记页
     *
     * @param tiCourse 科目
     * @return MyAbilityNoteFragment
     */
    public static MyAbilityNoteFragment newInstance(String tiCourse) {
        return newInstance(new MyAbilityNoteFragment(), tiCourse);
    }

    /**
     * 考点列表
     *
     * @return Observable<List < QKeypoint>>
     */
    @Override
    public Observable<List<QKeypoint>> createKeypointsRequest() {
        // This is the only page in these files that builds its API through TikuApi2. It passes 0
        // and unwraps the response with BaseRsp::getData.
        return TikuApi2.createApi(tiCourse).getAbilityNoteKeypoints(0)
                .map(BaseRsp::getData);
    }

    @Override
    public void onKeypointSelected(int position, int countInItem, QKeypoint keypoint) {
        // launchNote gets true here and false from the past-paper notes page. Unlike
        // launchCollection, it takes no extra 1 argument.
        ExerciseLauncher.launchNote(this, tiCourse, keypoint, true, 12345);
    }
}
