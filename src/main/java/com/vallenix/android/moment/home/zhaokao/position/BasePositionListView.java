/*
 * Hosts a paging RecyclerView of positions driven by a view model that the subclass creates. bind
 * must run first: it creates the view model, forwards its total, matchNum and addressLevel
 * LiveData to whichever listeners are set, wires PagingView to the adapter and adds spacing
 * between items. The adapter draws the shared placeholder item as a header and every other data
 * item as a position row. Subclasses also decide whether pull-to-refresh is locked off.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionListViewBinding;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.position.filter.PositionFilterView;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.HeaderViewHolder;
import unnamed.LoadMoreAdapter;
import unnamed.PairListener;

public abstract class BasePositionListView extends FbLinearLayout {
    /**
     * Assigned in inflateLayout, and both getLoadingView and getRecyclerView look up their views
     * through it.
     */
    public MomentZhaokaoPositionListViewBinding binding;
    /**
     * Stays null until bind runs. refresh checks for this, and notifyMatchNumChanged reads total
     * from it.
     */
    public BasePositionViewModel viewModel;
    public PositionFilterView.SelectCallback addressLevelChangeListener;
    public PairListener matchNumChangeListener;
    public Consumer<Integer> numChangeListener;

    public BasePositionListView(Context context) {
        super(context);
    }

    public BasePositionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePositionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.inflateLayout(context, inflater, attrs);
        binding = MomentZhaokaoPositionListViewBinding.inflate(inflater, this, true);
    }

    /**
     * Listeners are read when a value arrives, so a listener set after bind still receives later
     * changes, and a null listener simply drops the value.
     */
    private void notifyNumChanged(Integer num) {
        if (numChangeListener != null) {
            numChangeListener.accept(num);
        }
    }

    private void notifyMatchNumChanged(Integer num) {
        if (matchNumChangeListener != null) {
            // Pairs the latest total with the new match count so the listener gets both numbers in
            // one call.
            matchNumChangeListener.onChanged(viewModel.total.getValue(), num);
        }
    }

    private void notifyAddressLevelChanged(Integer level) {
        if (addressLevelChangeListener != null) {
            addressLevelChangeListener.onResult(level);
        }
    }

    /**
     * Each call creates a fresh view model whose observers follow the activity lifecycle.
     * autoRefresh is passed to PagingView to decide whether loading starts right away.
     */
    public void bind(@NonNull FbActivity activity, long id, boolean autoRefresh) {
        viewModel = createViewModel(id);
        viewModel.total.observe(activity, this::notifyNumChanged);
        viewModel.matchNum.observe(activity, this::notifyMatchNumChanged);
        viewModel.addressLevel.observe(activity, this::notifyAddressLevelChanged);
        // When the adapter asks for more items, it reports through the view model's setLoading.
        PositionAdapter adapter = new PositionAdapter(viewModel::setLoading);
        PagingView pagingView = new PagingView<>();
        pagingView.bindViews(binding.getRoot());
        pagingView.bindAdapter(activity, viewModel, adapter, autoRefresh);
        // When pull-to-refresh is disabled, the container is switched off, so only refresh()
        // reloads the list.
        if (isPullRefreshDisabled()) {
            PtrFrameLayout ptrLayout = (PtrFrameLayout) binding.getRoot().findViewById(R.id.pull_refresh_container);
            ptrLayout.setEnabled(false);
            ptrLayout.setPullToRefresh(false);
        }
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (adapter == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                int itemViewType = adapter.getItemViewType(position);
                // Position rows get 10dp above them except in the first slot. The header gets 24dp
                // above it, or 4dp when it comes first, and always 4dp below. For [placeholder,
                // p1], the header gets 4/4 and p1 gets 10.
                if (itemViewType == adapter.normalViewType && position != 0) {
                    outRect.top = DimenUtils.dp2px(10);
                } else if (itemViewType == adapter.headerViewType) {
                    if (position != 0) {
                        outRect.top = DimenUtils.dp2px(24);
                    } else {
                        outRect.top = DimenUtils.dp2px(4);
                    }
                    outRect.bottom = DimenUtils.dp2px(4);
                }
            }
        });
    }

    /**
     * Calls refresh and then retry on the view model, then jumps to the top. Before bind this does
     * nothing.
     */
    public void refresh() {
        if (viewModel != null) {
            viewModel.refresh();
            viewModel.retry();
            getRecyclerView().scrollToPosition(0);
        }
    }

    public abstract BasePositionViewModel createViewModel(long id);

    public abstract boolean isPullRefreshDisabled();

    public void setAddressLevelChangeListener(PositionFilterView.SelectCallback listener) {
        this.addressLevelChangeListener = listener;
    }

    public void setOnNumChangeListener(Consumer<Integer> listener) {
        this.numChangeListener = listener;
    }

    public void setOnMatchNumChangeListener(PairListener listener) {
        this.matchNumChangeListener = listener;
    }

    public class PositionAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {
        public int normalViewType = 1;
        public int headerViewType = 2;

        public PositionAdapter(@NonNull OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }

        @Override
        public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header items need no binding. Every non-placeholder data item is cast to
            // PositionBasicInfo.
            if (getItemViewType(position) == normalViewType) {
                PositionItemViewHolder viewHolder = (PositionItemViewHolder) holder;
                Position.PositionBasicInfo item = (Position.PositionBasicInfo) getItem(position);
                viewHolder.bind(position, item);
            }
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == headerViewType) {
                return new HeaderViewHolder(parent);
            }
            return new PositionItemViewHolder(parent);
        }

        @Override
        public int getItemViewType(int position) {
            // Slots past the data, such as the load-more footer, keep the base adapter's view
            // type.
            if (position < getDataSize()) {
                // The placeholder item is shown as a header before the other positions
                if (getItem(position) == BasePositionViewModel.placeholder) {
                    return headerViewType;
                }
                return normalViewType;
            }
            return super.getItemViewType(position);
        }
    }

    public View getLoadingView() {
        return binding.getRoot().findViewById(R.id.loading);
    }

    public RecyclerView getRecyclerView() {
        return binding.getRoot().findViewById(R.id.list_view);
    }
}
