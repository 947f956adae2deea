/*
 * Shows the keypoint list of collected fragment-practice questions as the first page of the
 * collection screen. It fills in two hooks of BaseExerciseDetailFragment. createKeypointsRequest
 * supplies the list, and onKeypointSelected opens practice for the chosen keypoint.
 */
package com.vallenix.android.yingyu.exercise.tab.collection;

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

public class MyAbilityCollectionFragment extends BaseExerciseDetailFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super.onViewCreated, so the tab-view event is logged each time the view
        // is created, not once per fragment instance.
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "碎片化练习")
                .submitRaw("yy_exercise_collection_sectab");
    }

    /**
     * 新建碎片化收藏页
     *
     * @param tiCourse 科目
     * @return MyAbilityCollectionFragment
     */
    public static MyAbilityCollectionFragment newInstance(String tiCourse) {
        return newInstance(new MyAbilityCollectionFragment(), tiCourse);
    }

    /**
     * 考点列表
     *
     * @return Observable<List < QKeypoint>>
     */
    @Override
    public Observable<List<QKeypoint>> createKeypointsRequest() {
        // This endpoint returns a wrapped response, so map with BaseRsp::getData unwraps it to the
        // bare keypoint list the base class expects.
        return AndroidServiceFactory.createApi(tiCourse)
                .getAbilityCollectionKeypoints()
                .map(BaseRsp::getData);
    }

    @Override
    public void onKeypointSelected(int position, int countInItem, QKeypoint keypoint) {
        // The true flag is what sets this page apart from MyPaperCollectionFragment, which passes
        // false. The remaining arguments are the same on both pages.
        ExerciseLauncher.launchCollection(this, tiCourse, keypoint, true, 1, 12345);
    }
}
