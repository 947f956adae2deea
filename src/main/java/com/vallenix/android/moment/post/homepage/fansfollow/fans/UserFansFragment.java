/*
 * Lists the fans of one user in a paged list with pull-to-refresh. onActivityCreated reads the
 * user id from the arguments and gets an activity-scoped view model for it. It then builds an
 * adapter wired to three callbacks (loading state, follow toggle, open profile) and binds both to
 * the paging helper before asking for a first load. Follow toggles and returns from a profile both
 * redraw the whole list, since any shown follow state may have changed.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.fans;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserFollowsViewHolder;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.RefreshableFragment;
import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.UserFansAdapter;

public class UserFansFragment extends FbFragment implements RefreshableFragment {

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    // 粉丝列表
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public PagingView<FollowItem, Long, UserFollowsViewHolder> pagingHelper = new PagingView<>();
    public FollowHelper followHelper = new FollowHelper();

    public UserFansAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the "user.id" argument set by the pager adapter in FansFollowActivity; with no
        // argument bundle at all this line fails.
        long userId = getArguments().getLong("user.id");
        // Scoped to the activity, so the loaded fans survive this fragment's view being recreated.
        // The factory supplies the user id because the view model takes it as a constructor
        // argument.
        UserFansViewModelUser viewModel = new ViewModelProvider(getActivity(), new UserFansViewModelUser.UserFansViewModelFactory(userId)).get(UserFansViewModelUser.class);
        adapter = new UserFansAdapter(viewModel::setLoading, this::onFollowClick, this::openUserHome);
        pagingHelper.bindAdapter(this, viewModel, adapter, false);
        // Starts a load only when no items are held yet, so coming back to this tab keeps the
        // pages already fetched.
        viewModel.loadIfEmpty();
    }

    public final boolean onFollowClick(FollowItem item) {
        UserRelation userRelation = item.getUserRelation();
        followHelper.toggleFollow(UserFansFragment.this, userRelation, this::onFollowChanged);
        // Checked right after toggleFollow is called; the follow event is reported only when the
        // relation still reads as not followed at that point.
        if (!userRelation.isFollow()) {
            // 点击关注某个用户
            AnalyticsTracker.trackById(30040511L);
        }
        // The click is always reported as handled.
        return true;
    }

    /**
     * The Boolean argument is ignored, so every completed toggle redraws all rows. The null check
     * covers a call before onActivityCreated has built the adapter.
     */
    private Boolean onFollowChanged(Boolean o) {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    private Boolean openUserHome(FollowItem item) {
        AnalyticsTracker.trackById(30040512L);
        // Request code 2002 ties this navigation to the 2002 branch of onActivityResult, which
        // redraws the list when the profile screen returns.
        return Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl("/moment/home/" + item.getUserInfo().getUserId()).setRequestCode(2002).build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is passed to the superclass unchanged.
        switch (requestCode) {
            case 2002:
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Turns only the pull-to-refresh container on or off; the list inside it is not touched.
        ptrFrameLayout.setEnabled(enabled);
    }
}
