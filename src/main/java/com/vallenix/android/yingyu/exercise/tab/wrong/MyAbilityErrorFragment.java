/*
 * Shows the keypoints of fragment-practice questions answered wrongly, as the first page of the
 * error-book screen. Choosing a keypoint reads the "remove after correct" preference that
 * MyErrorTabFragment toggles, then launches error practice with it and logs the choice.
 */
package com.vallenix.android.yingyu.exercise.tab.wrong;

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
import unnamed.AndroidServiceFactory;
import unnamed.ExerciseLauncher;
import unnamed.SpCache;

public class MyAbilityErrorFragment extends BaseExerciseDetailFragment {

    /**
     * 新建碎片化错题页
     *
     * @param tiCourse 科目
     * @return MyAbilityErrorFragment
     */
    public static MyAbilityErrorFragment newInstance(String tiCourse) {
        return newInstance(new MyAbilityErrorFragment(), tiCourse);
    }

    /**
     * 考点列表
     *
     * @return Observable<List < QKeypoint>>
     */
    @Override
    public Observable<List<QKeypoint>> createKeypointsRequest() {
        return AndroidServiceFactory.createApi(tiCourse)
                .getAbilityErrorKeypoints()
                .map(BaseRsp::getData);
    }

    @Override
    public void onKeypointSelected(int position, int countInItem, QKeypoint keypoint) {
        // The setting is read at selection time, not cached, so a toggle on the parent screen
        // applies to the next launch. When the key has never been written, it defaults to true.
        boolean deleteAfterCorrect = SpCache.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.wrong.delete.after.correct", true);
        // The true flag marks the fragment-practice variant, and deleteAfterCorrect passes the
        // current preference on to the practice flow.
        ExerciseLauncher.launchError(this, tiCourse, keypoint, true, deleteAfterCorrect, 12345);
        // This logs the selected keypoint's name, and the event name is shared with the past-paper
        // error page.
        AnalyticsEventBuilder.obtain()
                .putString("paper_point", keypoint.getName())
                .submitRaw("yy_exercise_mistakes_setup");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This tab-view event shares its name with the past-paper error page, and tab_name
        // separates them.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "碎片化练习")
                .submitRaw("yy_exercise_mistakes_sectab");
    }
}
