/*
 * Pull-to-refresh list with a load-more footer, built on a PtrFrameLayout and a
 * ListViewWithLoadMore that createContentView binds. setupViews wires the refresh header, a scroll
 * listener that enables pulling only while the list sits at its top, and the load-more listener.
 * Pulling calls startRefresh and reaching the footer calls startLoadMore. Subclasses start their
 * request from those methods and end it through finishLoading, which reads the refreshing and
 * loadingMore flags to decide whether to close the header or the footer. Starting one kind of load
 * while the other is running first ends the other.
 */
package com.vallenix.android.module.yingyu.ke.mylecture.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.yingyu.ui.refreshview.HeaderView;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.module.yingyu.ke.databinding.AbandonListBaseFragmentBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.OnLoadMoreListener;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 通用的下拉刷新、上拉加载列表
 */

class BaseListFragment extends BaseFragment {

    public PtrFrameLayout refreshLayout;
    public ListViewWithLoadMore listView;
    /**
     * Set by startRefresh and cleared by finishRefresh; finishLoading checks it before
     * loadingMore.
     */
    public boolean refreshing = false;
    public boolean loadingMore = false;

    /**
     * Hook read both when the views are wired and on every pull attempt; returning false turns
     * pull-to-refresh off.
     */
    public boolean canRefresh() {
        return true;
    }

    /**
     * An activity that implements this decides whether pulling is allowed while the list is at its
     * top.
     */
    public interface RefreshEnabledProvider {
        boolean isRefreshEnabled();
    }

    /**
     * Returning false puts the list in its no-more state instead of installing a load-more
     * listener.
     */
    public boolean hasLoadMore() {
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
        refreshLayout.refreshComplete();
    }

    /**
     * Unlike finishRefresh, this closes the header but leaves the refreshing flag set.
     */
    public void completeRefresh() {
        refreshLayout.refreshComplete();
    }

    public void finishLoadMore() {
        loadingMore = false;
        listView.setLoading(false);
    }

    /**
     * Hides the footer spinner but leaves loadingMore set.
     */
    public void onLoadMoreReady() {
        listView.setLoading(false);
    }

    public void markLoadFinished() {
        finishLoading(false);
    }

    /**
     * Ends at most one running load, and refreshing takes priority: if both flags are set, only
     * the refresh is closed. isNoMore true switches the footer to its no-more state; otherwise the
     * footer is only hidden. Does nothing while the list view is not bound.
     */
    public void finishLoading(boolean isNoMore) {
        if (listView == null) {
            return;
        }
        if (refreshing) {
            finishRefresh();
        } else if (loadingMore) {
            finishLoadMore();
        }
        if (isNoMore) {
            listView.setNoMore();
        } else {
            listView.setLoading(false);
        }
    }

    /**
     * A refresh interrupts a running load-more through onLoadMoreReady, which subclasses may
     * override to do more.
     */
    public void startRefresh() {
        refreshing = true;
        if (loadingMore) {
            onLoadMoreReady();
        }
    }

    /**
     * Shows the footer spinner, and closes the header through completeRefresh if a refresh was
     * running.
     */
    public void startLoadMore() {
        loadingMore = true;
        listView.setLoading(true);
        if (refreshing) {
            completeRefresh();
        }
    }

    public final void setupRefresh(Context context, final PtrFrameLayout refreshLayout,
                                   PtrHandler listener) {
        HeaderView header = new HeaderView(context);
        initRefreshLayout(context, refreshLayout, header, listener);
    }

    public final void initRefreshLayout(Context context, PtrFrameLayout refreshLayout,
                                        HeaderView header, PtrHandler listener) {
        // The header takes 800 ms to close, and the loading state lasts at least 300 ms even when
        // the request returns sooner.
        refreshLayout.setDurationToCloseHeader(800);
        // 加载header
        refreshLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull progress and the refresh
        // state.
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setLoadingMinTime(300);
        // With pull-to-refresh off, PtrFrameLayout starts the refresh when the finger is released
        // past the threshold, not while it is still pulling.
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setPtrHandler(listener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Requires listView and refreshLayout to be non-null, that is, already bound by
     * createContentView.
     */
    public void setupViews() {
        if (canRefresh()) {
            setupRefresh(getActivity(), refreshLayout, new PtrDefaultHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Re-checked on every pull so that a subclass can turn refresh off at run
                    // time; otherwise the default handler decides from whether the content can
                    // still scroll up.
                    if (!canRefresh()) {
                        return false;
                    }
                    return super.checkCanDoRefresh(frame, content, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    startRefresh();
                }
            });

            listView.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    updateRefreshEnabled();
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    updateRefreshEnabled();
                }

                /**
                 * 检查刷新是否可用
                 */
                private void updateRefreshEnabled() {
                    // Pulling is enabled only when the list has no rows or its first visible
                    // child's top is at 0. In that case an activity implementing
                    // RefreshEnabledProvider has the final say.
                    AbsListView l = listView;
                    // 没数据或者在接触顶部时
                    if (l.getCount() == 0
                            || (l.getChildAt(0) != null
                            && l.getChildAt(0).getTop() == 0)) {
                        if (getActivity() instanceof RefreshEnabledProvider) {
                            refreshLayout.setEnabled(((RefreshEnabledProvider) getActivity()).isRefreshEnabled());
                        } else {
                            refreshLayout.setEnabled(true);
                        }
                    } else {
                        refreshLayout.setEnabled(false);
                    }
                }
            });
        } else {
            // Without refresh, the layout is disabled once and no scroll listener is installed.
            refreshLayout.setEnabled(false);
            listView.setOnTouchListener(null);
        }
        if (hasLoadMore()) {
            listView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    startLoadMore();
                }
            });
        } else {
            // Without load-more, the footer is in its no-more state from the start.
            listView.setNoMore();
        }
    }

    /**
     * Default layout; a subclass that uses another layout must bind listView and refreshLayout the
     * same way.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.abandon_list_base_fragment, container, false);
        AbandonListBaseFragmentBinding binding = AbandonListBaseFragmentBinding.bind(view);
        listView = binding.listView;
        refreshLayout = binding.rootContainer;
        return view;
    }

}
