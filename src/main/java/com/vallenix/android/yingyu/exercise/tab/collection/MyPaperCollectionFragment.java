/*
 * Shows the keypoint list of collected past-paper questions as the second page of the collection
 * screen. It fills in the two BaseExerciseDetailFragment hooks: one supplies the list request and
 * the other launches practice when a keypoint is chosen.
 */
package com.vallenix.android.yingyu.exercise.tab.collection;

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

public class MyPaperCollectionFragment extends BaseExerciseDetailFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This sends the same event name as the fragment-practice page, and only the tab_name
        // value tells the two apart.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "真题练习")
                .submitRaw("yy_exercise_collection_sectab");
    }

    /**
     * 新建真题收藏页
     *
     * @param tiCourse 科目
     * @return MyPaperCollectionFragment
     */
    public static MyPaperCollectionFragment newInstance(String tiCourse) {
        return newInstance(new MyPaperCollectionFragment(), tiCourse);
    }

    /**
     * 考点列表
     *
     * @return Observable<List < QKeypoint>>
     */
    @Override
    public Observable<List<QKeypoint>> createKeypointsRequest() {
        // The result is returned as is, with no BaseRsp unwrapping, which differs from the
        // fragment-practice page. The argument 0 is passed on unchanged.
        return AndroidServiceFactory.createApi(tiCourse)
                .getPaperCollectionKeypoints(0);
    }

    @Override
    public void onKeypointSelected(int position, int countInItem, QKeypoint keypoint) {
        // The false flag marks this as the past-paper variant. The other arguments match the
        // fragment-practice page.
        ExerciseLauncher.launchCollection(this, tiCourse, keypoint, false, 1, 12345);
    }

}
