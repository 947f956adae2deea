/*
 * Shows a paged list of papers for one course category, with dividers between rows. onCreate
 * builds a PaperListViewModel from the course and the category passed in the route. It then builds
 * a PaperListAdapter whose load-more listener is the view model's setLoading method. Finally it
 * hands both to the PagingView helper, which binds to the content root and starts loading.
 */
package com.vallenix.android.module.prime_manual.select.paper.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.shenlun.questions.ShenlunCategory;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ListDividerDecoration;

@Route("/{tiCourse}/prime/{lectureId}/paper/list")
public class PaperListActivity extends BaseActivity {
    /**
     * The paging key type is Integer because PaperListViewModel uses a page index that starts at
     * 0.
     */
    public PagingView<PaperPage.Paper, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();

    @PathVariable
    public String tiCourse;
    @PathVariable
    public long lectureId;
    /**
     * Passed whole to the view model, which reads its ptype for every page request.
     */
    @RequestParam
    public ShenlunCategory shenlunCategory;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.prime_manual_paper_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaperListViewModel viewModel = new PaperListViewModel(tiCourse, shenlunCategory);
        // The load-more listener is a method reference to the view model's setLoading, which links
        // the adapter's load-more events to this view model.
        PaperListAdapter adapter = new PaperListAdapter(viewModel::setLoading, tiCourse, lectureId);
        // Views are bound from the activity's content root before bindAdapterAndLoad, so the
        // helper has its views when the adapter is attached and loading begins.
        pagingHelper.bindViews(findViewById(android.R.id.content));
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(this));
    }
}
