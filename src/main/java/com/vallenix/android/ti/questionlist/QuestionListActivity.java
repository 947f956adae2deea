/*
 * Routed screen for a knowledge point's question list that hosts QuestionListFragment directly in
 * the activity's content area. The route's tiCourse and keypointId path variables and its title
 * request parameter are copied into the fragment's arguments under "ti_course", "keypoint_id" and
 * "title", the keys the fragment reads back.
 */
package com.vallenix.android.ti.questionlist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.questionlist.fragment.QuestionListFragment;

/**
 * 知识点 - 试题列表
 */
@Route("/{tiCourse}/keypoint/{keypointId}/question/list")
public class QuestionListActivity extends BaseActivity {

    @PathVariable
    public String tiCourse;

    @PathVariable
    public int keypointId;

    @RequestParam
    public String title;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding the fragment only on a fresh start prevents a second copy after recreation, when
        // the fragment manager restores the existing one.
        if (savedInstanceState == null) {
            Fragment fragment = new QuestionListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ti_course", tiCourse);
            bundle.putInt("keypoint_id", keypointId);
            bundle.putString("title", title);
            fragment.setArguments(bundle);

            getSupportFragmentManager()
                    .beginTransaction().add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
