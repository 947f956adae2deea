/*
 * Routed screen that shows QuestionsKeypointFragment for a course and a filter taken from the
 * route path, and names the page for analytics by filter. The path variables fill tiCourse and
 * filter, with filter defaulting to COLLECT, and both are passed on to the fragment as arguments.
 */
package com.vallenix.android.ti.keypointtree;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.api.ListCategoriesApi;

import unnamed.CollectionUtils;
import unnamed.StatusBarUtils;

@Route("/{tiCourse}/{filter}/questions/keypoint-tree")
public class HistoryDetailActivity extends BaseActivity {

    @PathVariable
    private String tiCourse;
    @PathVariable
    private String filter = ListCategoriesApi.Filter.COLLECT.toString();

    @Override
    public int getLayoutId() {
        // No layout id is given; onCreate puts the fragment straight into android.R.id.content.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // here would place a duplicate on top of it.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
            return;
        }
        Fragment fragment = new QuestionsKeypointFragment();
        Bundle args = new Bundle();
        args.putString("tiCourse", tiCourse);
        args.putString("filter", filter);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public String getPageId() {
        // Reads the filter from the intent extra, not from the routed field. When
        // CollectionUtils.isNotEmpty rejects it, COLLECT is used, and a name that is not in the
        // enum makes valueOf throw IllegalArgumentException.
        String filter = getIntent().getStringExtra("filter");
        ListCategoriesApi.Filter filterEnum = CollectionUtils.isNotEmpty(filter) ? ListCategoriesApi.Filter.valueOf(filter) : ListCategoriesApi.Filter.COLLECT;
        switch (filterEnum) {
            case COLLECT:
                return "practice.collect";
            case ERROR:
                return "practice.mistake";
            case NOTES:
                return "practice.note";
            default:
                return super.getPageId();
        }
    }
}
