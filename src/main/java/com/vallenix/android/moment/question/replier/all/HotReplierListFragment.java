/*
 * Hot-replier page: a paged list of repliers loaded by a ReplierListViewModel of type 0 and shown
 * in ReplierViewHolder rows. The constructor prepares the pager and view model. createContentView
 * inflates the list layout through the pager. onActivityCreated builds the adapter, binds
 * everything to the pager and starts loading.
 */
package com.vallenix.android.moment.question.replier.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.replier.ReplierListViewModel;
import com.vallenix.android.moment.question.replier.ReplierViewHolder;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ReplierListAdapter;

public class HotReplierListFragment extends FbFragment {
    public ReplierListAdapter refresher;
    public ReplierListViewModel viewModel;
    public PagingView<UserInfo, Double, ReplierViewHolder> pager;

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    public HotReplierListFragment() {
        pager = new PagingView<>();
        // Type 0 is sent to listRepliers on every page request of this list.
        viewModel = new ReplierListViewModel(0);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pager.inflateView(inflater, container, R.layout.moment_question_replier_list_fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter reports its loading state back through the view model's setLoading.
        refresher = new ReplierListAdapter(viewModel::setLoading);
        // Binds the view model and adapter to the pager and starts loading. It relies on the view
        // from createContentView and on ptrFrameLayout having been bound.
        pager.bindAdapterAndLoad(this, viewModel, refresher);
        //禁用下拉刷新
        ptrFrameLayout.setEnabled(false);
    }
}
