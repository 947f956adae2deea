/*
 * New-replier page: a paged list of repliers loaded by a ReplierListViewModel of type -1 and shown
 * in NewReplierViewHolder rows. The constructor prepares the pager and view model.
 * createContentView inflates the shared list layout through the pager. onActivityCreated builds
 * the adapter, binds it to the pager and starts loading.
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
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.NewReplierListAdapter;

public class NewReplierListFragment extends FbFragment {
    public NewReplierListAdapter refresher;
    public ReplierListViewModel viewModel;
    public PagingView<UserInfo, Double, NewReplierViewHolder> pager;

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    public NewReplierListFragment() {
        pager = new PagingView<>();
        // Type -1 is sent to listRepliers on every page request of this list.
        viewModel = new ReplierListViewModel(-1);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pager.inflateView(inflater, container, R.layout.moment_question_replier_list_fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter reports its loading state back through the view model's setLoading.
        refresher = new NewReplierListAdapter(viewModel::setLoading);
        // Starts loading only after the content view exists and ptrFrameLayout has been bound.
        pager.bindAdapterAndLoad(this, viewModel, refresher);
        //禁用下拉刷新
        ptrFrameLayout.setEnabled(false);
    }
}
