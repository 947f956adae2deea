/*
 * Routed by course and filter in the URL path, this activity hosts one training-catalogue fragment
 * full-screen in android.R.id.content. The filter chooses the error, collection or note tab. GIANT
 * and SMART create no fragment, which leaves the screen empty. When a fragment already occupies
 * the content area, nothing new is added.
 */
package com.vallenix.android.yingyu.exercise.tab;

import android.os.Bundle;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.yingyu.exercise.tab.collection.MyCollectionTabFragment;
import com.vallenix.android.yingyu.exercise.tab.note.MyNoteTabFragment;
import com.vallenix.android.yingyu.exercise.tab.wrong.MyErrorTabFragment;

import unnamed.CollectionUtils;
import unnamed.StatusBarUtils;

/**
 *
 * 我的训练 - 目录
 *
 */
@Route(value = {"/{tiCourse}/{filter}/questions/keypoint-tree"}, priority = 1)
public class MyExerciseDetailActivity extends CetActivity {

    public enum Filter {

        ERROR("error"),

        COLLECT("collect"),

        GIANT("giant"),

        NOTES("notes"),

        SMART("smart"),
        ;

        /**
         * The lowercase path form of each filter. The lookup in onCreate uses the constant names
         * instead.
         */
        public final String name;

        Filter(String name) {
            this.name = name;
        }
    }

    /** 筛选类型 */
    @PathVariable
    private String filter = Filter.COLLECT.toString();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager has already restored the earlier fragment.
        // Returning here avoids adding a second copy, but it also skips reapplying the status-bar
        // style.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
            return;
        }

        StatusBarUtils.applyLightStyle(getWindow());

        // valueOf matches constant names such as "COLLECT", which is also the default value of the
        // filter field.
        Filter type = CollectionUtils.isNotEmpty(filter) ? Filter.valueOf(filter) : Filter.COLLECT;
        CetFragment contentFragment = null;
        switch (type) {
            case ERROR:
                contentFragment = MyErrorTabFragment.newInstance(tiCourse);
                break;

            case GIANT:
                break;

            case COLLECT:
                contentFragment = MyCollectionTabFragment.newInstance(tiCourse);
                break;

            case NOTES:
                contentFragment = MyNoteTabFragment.newInstance(tiCourse);
                break;

            case SMART:
                break;
        }
        // A null fragment (GIANT or SMART) means no transaction is committed.
        if (contentFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, contentFragment)
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        // Returns 0; content comes from the fragment added in onCreate, not from a layout
        // resource.
        return 0;
    }
}
