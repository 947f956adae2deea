/*
 * Wires a pull-to-refresh list screen to a paging view model. bindViews, directly or through
 * inflateView or createListView, must run first: it fills the three public view fields that every
 * other instance method reads. bindAdapter then connects the view model's item and load-state
 * LiveData to the adapter, the status view and the refresh header. A pull or a tap on the status
 * view's retry calls viewModel.retry. Each new item list closes the refresh header, while
 * setLoadingDelayed opens or closes it from outside.
 */
package com.vallenix.android.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.EmptyStateView;
import unnamed.DensityUtils;
import unnamed.ItemCallback;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.StateViewHolder;

public class PagingView<T, Key, VH extends RecyclerView.ViewHolder> {

    public StateViewHolder statusView;
    public PtrFrameLayout refreshLayout;
    public RecyclerView recyclerView;

    private void handleListChange(LoadMoreAdapter<T, VH> loadMoreAdapter, ItemCallback call) {
        loadMoreAdapter.updateItems(call);
        // Closes the pull header once a new item list arrives, so a refresh started by a pull ends
        // when its data lands.
        refreshLayout.refreshComplete();
    }

    private void handleLoadState(LoadMoreAdapter<T, VH> loadMoreAdapter, LoadState loadState) {
        loadMoreAdapter.setLoadState(loadState);
        // The same state goes to the adapter and to whatever status view the field holds at call
        // time.
        statusView.showState(loadState);
    }

    /**
     * Static, so it can configure any PtrFrameLayout, not only the one bound here. The header gets
     * 15dp top and 10dp bottom padding, stays visible at least 500 ms and closes in 300 ms.
     */
    public static void setupRefreshLayout(PtrFrameLayout refreshLayout) {
        refreshLayout.setEnabled(true);
        Header header = new Header(refreshLayout.getContext());
        PtrFrameLayout.LayoutParams params = new PtrFrameLayout.LayoutParams(
                PtrFrameLayout.LayoutParams.MATCH_PARENT,
                PtrFrameLayout.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        int p1 = DensityUtils.dpToPx(15f);
        int p2 = DensityUtils.dpToPx(10f);
        header.setPadding(0, p1, 0, p2);
        refreshLayout.setLoadingMinTime(500);
        refreshLayout.setDurationToCloseHeader(300);
        refreshLayout.setHeaderView(header);
        // The header is registered twice: once as the view to show and once to receive pull-state
        // callbacks.
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPullToRefresh(false);
    }

    public View inflateView(LayoutInflater inflater, ViewGroup attachRoot, @LayoutRes int layoutId) {
        // The view is inflated without being attached, so the caller must add the returned view to
        // a parent.
        View view = inflater.inflate(layoutId, attachRoot, false);
        bindViews(view);
        return view;
    }

    public void bindViews(final View parent) {
        refreshLayout = parent.findViewById(R.id.pull_refresh_container);
        recyclerView = parent.findViewById(R.id.list_view);
        // The layout must contain pull_refresh_container, list_view, loading and hint. A missing
        // one leaves a null field or argument.
        statusView = new EmptyStateView(refreshLayout, parent.findViewById(R.id.loading), parent.findViewById(R.id.hint));
    }

    public PagingView<T, Key, VH> bindAdapter(LifecycleOwner lifecycleOwner,
                                                      PagingViewModel2<T, Key> viewModel,
                                                      LoadMoreAdapter<T, VH> pagingRecyclerAdapter,
                                                      boolean autoStartLoading) {
        recyclerView.setAdapter(pagingRecyclerAdapter);
        setupLayoutManager(recyclerView);
        viewModel.getPagingData().observe(lifecycleOwner, call -> handleListChange(pagingRecyclerAdapter, call));
        viewModel.getLoadState().observe(lifecycleOwner, loadState -> handleLoadState(pagingRecyclerAdapter, loadState));
        // Observers are registered before the first retry, so a result from that load reaches
        // them.
        if (autoStartLoading) {
            viewModel.retry();
        }

        initRefreshLayout(refreshLayout);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                viewModel.retry();
            }
        });
        // The retry action goes to the status view held now. A handler set later by
        // setStatusHandler still receives load states but gets no retry action.
        statusView.setRetryAction(viewModel::retry);
        return this;
    }

    public void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    private void setLoading(boolean loading) {
        if (loading) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.refreshComplete();
        }
    }

    public PagingView<T, Key, VH> stopLoading() {
        return setLoadingDelayed(false);
    }

    public PagingView<T, Key, VH> setLoadingDelayed(boolean loading) {
        // Runs 10 ms later on the view's thread, not at once. Several calls run in the order they
        // were posted.
        refreshLayout.postDelayed(() -> setLoading(loading), 10);
        return this;
    }

    public View createListView(LayoutInflater inflater, ViewGroup parent) {
        return inflateView(inflater, parent, R.layout.load_list_view);
    }

    public PagingView<T, Key, VH> setStatusHandler(StateViewHolder statusView) {
        this.statusView = statusView;
        return this;
    }

    public PagingView<T, Key, VH> bindAdapterAndLoad(LifecycleOwner lifecycleOwner,
                                                             PagingViewModel2<T, Key> viewModel, LoadMoreAdapter<T, VH> adapter) {
        return bindAdapter(lifecycleOwner, viewModel, adapter, true);
    }

    /**
     * A public, non-final instance hook, so a subclass can replace the static refresh setup that
     * bindAdapter applies.
     */
    public void initRefreshLayout(PtrFrameLayout refreshLayout) {
        setupRefreshLayout(refreshLayout);
    }

}
