/*
 * Shows what one user follows, with a radio switcher between followed users and followed columns.
 * Both share one list, one paging helper and one adapter field. Both view models come from the
 * activity scope in onActivityCreated, and loadTab rebinds the paging helper to the one the
 * switcher selects, building a new FollowAdapter each time. User follows are toggled through
 * FollowHelper and column interest through the column follow API. Profile and column screens are
 * opened with request codes 2002 and 2001, so onActivityResult can redraw or reload the list on
 * return.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.Column;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.ColumnFollowApi;
import unnamed.FollowAdapter;
import unnamed.PagingViewModel2;
import unnamed.RefreshableFragment;
import unnamed.ApiRequest;
import unnamed.Router;

public class UserFollowsFragment extends FbFragment implements RefreshableFragment {

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.switcher)
    public RadioGroup switcher;

    public UserFollowsViewModel followsViewModel;
    /**
     * Replaced on every tab switch by createAdapter, so callbacks and onActivityResult act on the
     * adapter of the tab last loaded.
     */
    public FollowAdapter adapter;
    /**
     * Raw type so the same helper can be bound to either view model, each with its own item type.
     */
    public PagingView pagingHelper = new PagingView<>();
    public UserColumnsViewModel columnsViewModel;
    public FollowHelper followHelper = new FollowHelper();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.inflateView(inflater, container, R.layout.moment_user_home_follow_fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        long userId = getArguments().getLong("user.id");
        // Both view models are created up front in the activity scope, so switching tabs back and
        // forth keeps each tab's loaded pages.
        followsViewModel = new ViewModelProvider(getActivity(), new UserFollowsViewModel.UserFollowsViewModelFactory(userId))
                .get(UserFollowsViewModel.class);
        columnsViewModel = new ViewModelProvider(getActivity(), new UserColumnsViewModel.UserColumnsViewModelFactory(userId))
                .get(UserColumnsViewModel.class);
        // 初始化  , 加载普通关注
        loadTab(UserFollowsFragment.this.FOLLOW_TAB_USER_ID);
        // Set after the first load, so that load comes from the direct call above and not from a
        // checked-change event.
        switcher.setOnCheckedChangeListener(this::onSwitcherChanged);

    }

    @SensorsDataInstrumented
    private void onSwitcherChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the column button selects the user tab.
        if(checkedId == R.id.switcher_column) {
            loadTab(FOLLOW_TAB_COLUMN);
        } else {
            loadTab(FOLLOW_TAB_USER_ID);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);    }

    public final boolean onFollowClick(FollowItem item) {
        followHelper.toggleFollow(UserFollowsFragment.this, item.getUserRelation(), this::onFollowChanged);
        // The event is chosen from the relation as it reads right after toggleFollow is called.
        if (item.getUserRelation().isFollow()) {
            // 取消关注某个用户
            AnalyticsTracker.trackById(30040513L);
        } else {
            // 点击关注某个用户
            AnalyticsTracker.trackById(30040514L);
        }
        return true;
    }

    /**
     * Ignores the Boolean result and redraws every row of whichever adapter is current.
     */
    private Boolean onFollowChanged(Boolean o) {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    private Boolean openUserHome(FollowItem item) {
        AnalyticsTracker.trackById(30040515L);
        // Request code 2002 routes the profile screen's result to the branch below that redraws
        // the list.
        return Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl("/moment/home/" + item.getUserInfo().getUserId()).setRequestCode(2002).build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2002:
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2001:
                // Only an OK result that carries data is inspected; the column is read from the
                // "column" serializable extra.
                if(resultCode == Activity.RESULT_OK && data != null) {
                    Column column = (Column) data.getSerializableExtra("column");
                    // A column that is still followed leaves the list as it is.
                    if(column != null && !column.isInterest()) {
                        // 如果取消了关注则刷新下列表
                        pagingHelper.setLoadingDelayed(true);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Tab ids passed to loadTab; any value other than FOLLOW_TAB_COLUMN is treated as the user
     * tab.
     */
    private static final int FOLLOW_TAB_USER_ID = 0;
    private static final int FOLLOW_TAB_COLUMN = 1;

    /**
     * Each call builds a fresh adapter and rebinds the paging helper to the chosen view model. It
     * then loads only what is missing: columns through loadIfEmpty, and users through
     * reloadIfEmpty on the follows view model.
     */
    public final void loadTab(int userIdOrColumn) {
        if (userIdOrColumn == FOLLOW_TAB_COLUMN) {
            pagingHelper.bindAdapter(this, columnsViewModel, createAdapter(columnsViewModel), false);
            columnsViewModel.loadIfEmpty();
        } else {
            pagingHelper.bindAdapter(this, followsViewModel, createAdapter(followsViewModel), false);
            followsViewModel.reloadIfEmpty();
        }
    }

    public final FollowAdapter createAdapter(PagingViewModel2 viewModel) {
        // Assigns the field as well as returning it, so later follow callbacks and
        // onActivityResult reach the adapter now on screen. The adapter is handed this tab's view
        // model setLoading.
        return adapter = new FollowAdapter(viewModel::setLoading, this::openColumnArticles, this::onFollowClick, this::openUserHome, this::toggleColumnInterest);
    }

    private Boolean openColumnArticles(Column column) {
        // For example, column id 57 gives "/android/column/article_list/page?sourceId=57". Request
        // code 2001 sends the result to the 2001 branch of onActivityResult.
        return Router.getInstance().open(this, new ApiRequest.Builder().setUrl(String.format(Locale.CHINA,
                "/android/column/article_list/page?sourceId=%d", column.getId())).setRequestCode(2001).build());
    }

    private Boolean toggleColumnInterest(Column column) {
        toggleInterest(column);
        return true;
    }

    public final void toggleInterest(final Column column) {
        // Sends the column id with its current interest flag; the observer is given the view's
        // lifecycle owner.
        ColumnFollowApi.INSTANCE
                .setColumnFollowing(column.getId(), column.isInterest())
                .subscribe(new BaseRspObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onRspData(@NonNull Boolean result) {
                        // Local state changes only after the reply: the flag flips and the count
                        // moves one step the same way. For example, a followed column with 10
                        // followers becomes unfollowed with 9.
                        column.setInterest(!column.isInterest());
                        column.setInterestNum(column.getInterestNum() + (column.isInterest() ? 1 : -1));
                        // Redraws just this column's row, at the position the column holds for
                        // itself in the adapter.
                        getAdapter(UserFollowsFragment.this).notifyItemChanged(column.getLocalPositionInAdapter());
                    }
                });
    }

    /**
     * 解决内部类对的访问问题
     */
    public static FollowAdapter getAdapter(UserFollowsFragment userFollowsFragment) {
        return userFollowsFragment.adapter;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        ptrFrameLayout.setEnabled(enabled);
    }
}
