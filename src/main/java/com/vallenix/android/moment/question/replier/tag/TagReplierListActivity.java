/*
 * Lists repliers for a single tag, passed in as replierTag through the router. If the tag is
 * missing, the screen shows a short toast and closes. Otherwise it titles the bar with the tag
 * name, builds a view model keyed by the tag id, and binds the paging view to the content root
 * before starting the load. Pull-to-refresh is turned off afterwards, so the list refreshes only
 * through paging.
 */
package com.vallenix.android.moment.question.replier.tag;

import android.os.Bundle;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.replier.ReplierListViewModel;
import com.vallenix.android.moment.question.replier.ReplierViewHolder;
import com.vallenix.android.moment.question.replier.data.ReplierTag;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ReplierListAdapter;
import com.blankj.utilcode.util.ToastUtils;

@Route({"/moment/replier/list/tag"})
public class TagReplierListActivity extends BaseActivity {
    public PagingView<UserInfo, Double, ReplierViewHolder> pager = new PagingView<>();
    @RequestParam
    private ReplierTag replierTag;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return matters: finish() does not stop onCreate, and the code below dereferences
        // replierTag.
        if (replierTag == null) {
            ToastUtils.showShort("加载失败");
            finish();
            return;
        }

        titleBar.setTitle(replierTag.getName());

        ReplierListViewModel viewModel = new ReplierListViewModel(replierTag.getId());

        // The adapter gets viewModel::setLoading as a callback, so it can report loading state
        // back to the same view model the pager loads from.
        ReplierListAdapter pagingLogger = new ReplierListAdapter(viewModel::setLoading);
        // Views are bound from the activity's content root before bindAdapterAndLoad, which starts
        // the first load against those views.
        pager.bindViews(findViewById(android.R.id.content));
        pager.bindAdapterAndLoad(this, viewModel, pagingLogger);

        ptrFrameLayout.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_replier_list_tag_activity;
    }
}
