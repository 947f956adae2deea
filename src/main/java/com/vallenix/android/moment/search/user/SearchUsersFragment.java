/*
 * Shows user search results and lets the user follow someone or open their home page. A
 * SearchUsersViewModel does the paged loading, and PagingView connects it to a UserSearchAdapter.
 * The adapter calls back into this fragment for follow and open actions. Follow changes go through
 * FollowHelper, whose callback redraws the whole list.
 */
package com.vallenix.android.moment.search.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.Router;
import unnamed.UserExposureTracker;
import unnamed.UserLogger;
import unnamed.UserSearchAdapter;

public class SearchUsersFragment extends FbFragment {

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView listView;

    public SearchUsersViewModel viewModel;

    public UserExposureTracker tracker = new UserExposureTracker();

    public PagingView<UserMainPageInfo, Integer, SearchUsersViewHolder> pagingHelper
            = new PagingView<>();

    public UserSearchAdapter adapter;
    public FollowHelper followHelper = new FollowHelper();

    public String keyword;

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.inflateView(layoutInflater, container, R.layout.load_list_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewModel == null) {
            initViewModel();
        }
        // The adapter gets three callbacks: load-more goes to the view model, while follow and
        // open-home come back to this fragment.
        adapter = new UserSearchAdapter(viewModel::setLoading, this::onFollowAction, this::openUserHome);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        tracker.startTracking(listView, getFeedKey());
    }

    @Override
    public void onDestroy() {
        if (tracker != null) {
            tracker.reportDuration();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        keyword = null;
    }

    private Boolean onFollowAction(UserMainPageInfo info) {
        // The analytics event is sent even when info is null. Only non-null info starts a follow,
        // and the return value tells whether one started.
        AnalyticsTracker.trackById(30050004L);
        if (info != null) {
            follow(info);
            return true;
        }
        return false;
    }

    public final boolean follow(UserMainPageInfo info) {
        UserRelation followStatus = info.getUserRelation();
        // notifyAdapter is FollowHelper's callback for when the toggle finishes.
        followHelper.toggleFollow(this, followStatus, this::notifyAdapter);
        return true;
    }

    /**
     * The success flag is not read, so the whole list is redrawn either way. adapter is null until
     * onActivityCreated.
     */
    private Boolean notifyAdapter(Boolean isSucceed) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    private Boolean openUserHome(UserMainPageInfo info) {
        // A null user opens and logs nothing. Otherwise the click is tracked and logged at
        // position 1, and the home page path is built from the user id. The return value is what
        // Router reports.
        if (info == null) {
            return false;
        }
        AnalyticsTracker.trackById(30050003L, "type", "用户");
        UserLogger.logClick(info, 1, getFeedKey());
        return Router.getInstance().openForResult(getContext(), "/moment/home/" + info.getUserInfo().getUserId(),
                2002);
    }

    /**
     * There is no viewModel check here, so this must run after onActivityCreated, and keyword must
     * be non-null. A repeated keyword is ignored unless force is true.
     */
    public void setKeyword(String keyword, boolean force) {
        if (!keyword.equals(this.keyword) || force) {
            viewModel.setKeyword(keyword);
            listView.scrollToPosition(0);
            this.keyword = keyword;
        }
    }

    public String getFeedKey() {
        return "vallenix.feeds.search.user";
    }

    public final void initViewModel() {
        viewModel = new SearchUsersViewModel();
    }

}
