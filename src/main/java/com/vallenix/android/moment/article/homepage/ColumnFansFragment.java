/*
 * Lists the fans of one column in a paged, pull-to-refresh list where each row can be followed or
 * unfollowed, or opened as that user's home page. onActivityCreated gets the activity-scoped view
 * model, builds the adapter with both handlers, binds it through the paging helper and asks for a
 * first load. Follow changes and returns from a home page both redraw the whole list rather than
 * single rows.
 */
package com.vallenix.android.moment.article.homepage;

import com.vallenix.android.moment.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserFollowsViewHolder;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.UserFansAdapter;
import unnamed.ListDividerDecoration;
import unnamed.RefreshableFragment;
import unnamed.Router;

public class ColumnFansFragment extends FbFragment implements RefreshableFragment {
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public PagingView<FollowItem, Long, UserFollowsViewHolder> pagingHelper = new PagingView<>();
    public UserFansAdapter adapter;
    public FollowHelper followHelper = new FollowHelper();

    private Boolean openUserHome(FollowItem item) {
        AnalyticsTracker.trackById(30040512L);
        // Opened with request code 2002 so onActivityResult can recognise the return from this
        // page.
        return Router.getInstance()
                .openFromFragment(this, new ApiRequest.Builder()
                        .setUrl("/moment/home/" + item.getUserInfo().getUserId())
                        .setRequestCode(2002)
                        .build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
        int columnId = getArguments().getInt("column.id");
        // Scoped to the activity under a fixed key, so the instance and its loaded pages outlive a
        // re-created fragment; the factory runs only when no instance exists yet under that key.
        ColumnFansViewModel viewModel = new ViewModelProvider(getActivity(),
                new ColumnFansViewModel.ColumnFansViewModelFactory(columnId))
                .get(Boolean.FALSE.toString(), ColumnFansViewModel.class);
        adapter = new UserFansAdapter(viewModel::setLoading,
                item -> onFollowClicked(item),
                item -> openUserHome(item));
        pagingHelper.bindAdapter(this, viewModel, adapter, false);
        viewModel.refreshIfNeeded();
    }

    public final boolean onFollowClicked(FollowItem item) {
        UserRelation userRelation = item.getUserRelation();
        followHelper.toggleFollow(this, userRelation, aBoolean -> onFollowChanged(aBoolean));
        // Read after toggleFollow is started, so the event is tracked only if the relation still
        // reads as unfollowed at that point.
        if (!userRelation.isFollow()) {
            AnalyticsTracker.trackById(30040511L);
        }
        return true;
    }

    private Boolean onFollowChanged(Boolean aBoolean) {
        // adapter is null until onActivityCreated has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void setRefreshEnabled(boolean canPull) {
        ptrFrameLayout.setEnabled(canPull);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Returning from a home page redraws the list and does not pass the result to the
            // superclass; other codes go to the superclass.
            case 2002:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
