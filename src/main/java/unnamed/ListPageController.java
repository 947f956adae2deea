/*
 * Wires a pull-to-refresh list page to a PagingViewModel2 and a LoadMoreAdapter. bindViews, called
 * directly or through createView, finds the refresh layout, RecyclerView and loading and hint
 * views; bind and setLoadMoreEnabled use those fields, so bindViews must run first. Paging data
 * flows from the view model's LiveData into the adapter and ends the refresh spinner, load states
 * go to both the adapter and the state view, and pull-to-refresh and the state view's retry both
 * call viewModel.retry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.paging.LoadState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.lifecycle.LifecycleOwner;

public class ListPageController<T, Key, VH extends RecyclerView.ViewHolder> {
    public StateViewHolder loadStateHandler;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public View createView(LayoutInflater inflater, ViewGroup container, @LayoutRes int resId) {
        View root = inflater.inflate(resId, container, false);
        bindViews(root);
        return root;
    }


    public void bindViews(View root) {
        refreshLayout = root.findViewById(R.id.pull_refresh_container);
        recyclerView = root.findViewById(R.id.list_view);
        // All views are found by fixed ids; a layout lacking one of them leaves that reference
        // null.
        loadStateHandler = new EmptyStateView(refreshLayout, root.findViewById(R.id.loading),
                root.findViewById(R.id.hint));
    }

    public ListPageController<T, Key, VH> bind(LifecycleOwner lifecycle, PagingViewModel2<T, Key> viewModel,
                                                 LoadMoreAdapter<T, VH> adapter, boolean loadFirst) {
        recyclerView.setAdapter(adapter);
        setupLayoutManager(recyclerView);

        // Both observers are tied to the lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed.
        viewModel.getPagingData().observe(lifecycle, items -> bindItems(adapter, items));
        viewModel.getLoadState().observe(lifecycle, state -> bindLoadState(adapter, state));

        // With loadFirst false nothing is fetched until the user pulls to refresh or taps retry.
        if (loadFirst) {
            viewModel.retry();
        }

        // Hook runs before the refresh listener is attached, letting a subclass configure the
        // layout first.
        onRefreshLayoutReady(refreshLayout);
        refreshLayout.setOnRefreshListener(builder -> onRefresh(viewModel, builder));
        loadStateHandler.setRetryAction(() -> viewModel.retry());

        return this;
    }

    public void onRefreshLayoutReady(SmartRefreshLayout refreshLayout) {}

    /**
     * Overridable; the default is a vertical, non-reversed linear list.
     */
    public void setupLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void bindItems(LoadMoreAdapter<T, VH> adapter, ItemCallback<T> items) {
        adapter.updateItems(items);
        // Runs on every data update, not only ones caused by a pull, which simply ends any refresh
        // in progress.
        refreshLayout.finishRefresh();
    }

    private void bindLoadState(LoadMoreAdapter<T, VH> adapter, LoadState state) {
        adapter.setLoadState(state);
        loadStateHandler.showState(state);
    }

    /**
     * The refresh layout argument is ignored; a refresh is just a retry.
     */
    public static void onRefresh(PagingViewModel2<?, ?> viewModel, RefreshLayout builder) {
        viewModel.retry();
    }

    public ListPageController<T, Key, VH> setLoadMoreEnabled(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
        return this;
    }

    public ListPageController<T, Key, VH> bindAndLoad(LifecycleOwner lifecycle, PagingViewModel2<T, Key> viewModel,
                                                        LoadMoreAdapter<T, VH> adapter) {
        return bind(lifecycle, viewModel, adapter, true);
    }
}
