/*
 * Shows the child labels of one label as a list, opened through a route that carries the course,
 * filter, solution-only flag and the parent label. onCreate rejects a missing label or one with no
 * children, then sets the title from the label name. On first creation it adds a LabelsFragment
 * whose arguments hold the route values and the child labels.
 */
package com.vallenix.android.ti.paperlist.label;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;

import java.util.ArrayList;

import unnamed.CollectionUtils2;
import unnamed.LabelBundles;

@Route({"/{tiCourse}/paper/labels"})
public class LabelsActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @RequestParam
    public String filter;
    @RequestParam
    public boolean onlyViewSolution;
    @RequestParam
    public Label label;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (label == null || CollectionUtils2.isEmpty(label.getChildrenLabels())) {
            // showIllegalCallAndFinish ends the activity, and the return keeps the title and
            // fragment setup from running without a usable label.
            showIllegalCallAndFinish();
            return;
        }

        titleBar.setTitle(label.getName());

        // After recreation the fragment manager restores the fragment, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            final Fragment fragment = new LabelsFragment();
            final Bundle args = LabelBundles.createArguments(tiCourse, filter, onlyViewSolution);
            // The cast needs getChildrenLabels to return an ArrayList; LabelsFragment reads the
            // list back under the same "labels" key.
            args.putParcelableArrayList("labels",
                    (ArrayList<Label>) label.getChildrenLabels());
            fragment.setArguments(args);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.paging_container, fragment)
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ti_paper_list_paging_activity;
    }
}
