/*
 * Shows the keypoints of past-paper questions answered wrongly, as the second page of the
 * error-book screen. Choosing a keypoint reads the shared "remove after correct" preference,
 * launches error practice with it, and logs the choice.
 */
package com.vallenix.android.yingyu.exercise.tab.wrong;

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
import unnamed.SpCache;

public class MyPaperErrorFragment extends BaseExerciseDetailFragment {

    /**
     * @param tiCourse 科目
     * @return MyPaperErrorFragment
     */
    public static MyPaperErrorFragment newInstance(String tiCourse) {
        return newInstance(new MyPaperErrorFragment(), tiCourse);
    }

    /**
     * 考点列表
     *
     * @return Observable<List < QKeypoint>>
     */
    @Override
    public Observable<List<QKeypoint>> createKeypointsRequest() {
        // The response is returned without BaseRsp mapping, and the argument 0 is passed on
        // unchanged.
        return AndroidServiceFactory.createApi(tiCourse)
                .getPaperErrorKeypoints(0);
    }

    @Override
    public void onKeypointSelected(int position, int countInItem, QKeypoint keypoint) {
        // This reads the same key that MyErrorTabFragment toggles, at selection time, and defaults
        // to true when unset.
        boolean deleteAfterCorrect = SpCache.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.wrong.delete.after.correct", true);
        // Passing false marks the past-paper variant, and the current preference travels into the
        // launch.
        ExerciseLauncher.launchError(this, tiCourse, keypoint, false, deleteAfterCorrect, 12345);
        // This logs the chosen keypoint's name under the event name shared with the
        // fragment-practice page.
        AnalyticsEventBuilder.obtain()
                .putString("paper_point", keypoint.getName())
                .submitRaw("yy_exercise_mistakes_setup");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This event is logged on each view creation, with a tab_name distinct from the
        // fragment-practice error page.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "真题练习")
                .submitRaw("yy_exercise_mistakes_sectab");
    }

}
