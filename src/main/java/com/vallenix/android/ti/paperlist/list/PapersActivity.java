/*
 * Hosts the paper list for one label: it validates the routed label, sets the title, and on first
 * creation adds a PapersFragment into the paging container with the course, filter, solution-only
 * flag and label as arguments. A toggle button in the title area switches between a download state
 * and a normal state. Each toggle redraws the fragment's adapter with a different highlight
 * position. The click handler looks up the fragment at click time, so after recreation it reaches
 * the instance the fragment manager restored.
 */
package com.vallenix.android.ti.paperlist.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;

import unnamed.LabelBundles;

/**
 * 标签下的试卷列表页面
 */
@Route("/{tiCourse}/label/paper/list")
public class PapersActivity extends BaseActivity {

    @PathVariable
    public String tiCourse;

    @RequestParam
    public Label label;
    @RequestParam
    public String filter;
    @RequestParam
    public boolean onlyViewSolution;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.download_btn)
    public TextView downloadBtn;

    /**
     * Flips the button's selected state, then has updateDownloadState set the same value again and
     * switch the label, so the text always matches the selection.
     */
    private void onDownloadClick(Fragment fragment, View view) {
        downloadBtn.setSelected(!downloadBtn.isSelected());
        updateDownloadState(downloadBtn.isSelected());

        // The fragment passed in is always the PapersFragment in the paging container, so the cast
        // holds.
        PapersAdapter adapter = ((PapersFragment) fragment).adapter;
        // 下载按钮选中时为 -2，否则为 -1
        adapter.setHighlightPosition(downloadBtn.isSelected() ? -2 : -1);
        // A full redraw is needed because the highlight value affects every row, not a single
        // position.
        adapter.notifyDataSetChanged();
    }

    public final void updateDownloadState(boolean down) {
        downloadBtn.setSelected(down);
        downloadBtn.setText(down ? "完成" : "下载");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a label there is no title and nothing to filter by, so the screen closes at once
        // instead of showing an empty list.
        if (label == null) {
            showIllegalCallAndFinish();
            return;
        }
        // Hidden under the same config flag that makes the fragment build its adapter with the
        // download option turned off.
        downloadBtn.setVisibility(FbAppConfig.getInstance().isLinxuan() ? View.GONE : View.VISIBLE);

        titleBar.setTitle(label.getName());

        // On recreation the fragment manager restores the fragment already in the container, so
        // adding one here again would stack a second list.
        if (savedInstanceState == null) {
            Fragment fragment = new PapersFragment();
            Bundle bundle = LabelBundles.createArguments(tiCourse, filter, onlyViewSolution);
            // The fragment reads the label back under this same key, Label.class.getName().
            bundle.putParcelable(Label.class.getName(), label);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.paging_container, fragment).commit();
            downloadBtn.setSelected(false);
        }
        downloadBtn.setOnClickListener(v -> onDownloadClick(
                getSupportFragmentManager().findFragmentById(R.id.paging_container), v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ti_paper_list_paging_activity;
    }
}
