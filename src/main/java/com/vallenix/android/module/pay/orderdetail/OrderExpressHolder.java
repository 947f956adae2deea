/*
 * Shows an order's products as a nested vertical list inside one row, with a toggle that switches
 * the list between a fixed 160dp height and its full height. bindProducts installs a fresh
 * ProductAdapter, a one-time spacing decoration and the toggle. onToggleClick flips the expanded
 * field and calls setExpanded, which rewrites the list's layout height and the toggle label. The
 * callback given to the constructor goes to every ProductAdapter and from there to each
 * ExpressListViewHolder.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.OrderExpressViewBinding;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.DensityUtils;

public class OrderExpressHolder extends BindingViewHolder<OrderExpressViewBinding> {

    public OrderExpressHolder(@NonNull ViewGroup parent, OrderDetailAdapter.ProductSetSelectListener callback) {
        super(parent, OrderExpressViewBinding.class);
        this.callback = callback;
    }

    public OrderDetailAdapter.ProductSetSelectListener callback;
    public List<UserOrder.ProductSummary> products;
    public ProductAdapter adapter;

    /**
     * May run again on a recycled holder. A null list only clears the stored list and leaves the
     * views as they were.
     */
    public void bindProducts(List<UserOrder.ProductSummary> products) {
        this.products = products;
        if (products == null) {
            return;
        }
        adapter = new ProductAdapter(products, callback);
        binding.expressList.setLayoutManager(new LinearLayoutManager(binding.expressList.getContext()));
        // The count guard stops a recycled holder from stacking one more 18dp decoration on each
        // rebind.
        if (binding.expressList.getItemDecorationCount() == 0) binding.expressList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The last-row check uses the item count of the adapter currently attached.
                // The last row gets no bottom gap; every other row gets 18dp.
                final int position = parent.getChildAdapterPosition(view);
                // 最后一项，不加底部间距
                if (position == state.getItemCount() - 1) {
                    return;
                }
                outRect.bottom = DensityUtils.dp(18);
            }
        });

        // The toggle is offered only with two or more products. expanded survives rebinding on the
        // same holder, so the list returns to its last state. It starts false, so a first bind
        // shows the collapsed height.
        if (products.size() > 1) {
            binding.expand.setVisibility(View.VISIBLE);
            setExpanded(expanded);
        } else {
            binding.expand.setVisibility(View.GONE);
        }
        binding.expressList.setAdapter(adapter);
        // The listener is replaced on each bind, so only one toggle handler is attached.
        binding.expand.setOnClickListener(view -> onToggleClick(view));
    }

    public transient boolean expanded;

    @SensorsDataInstrumented
    private void onToggleClick(View view) {
        // Flips the state, applies it, then reports the click to the Sensors analytics helper.
        expanded = !expanded;
        setExpanded(expanded);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Collapsed sets a 160dp height and a count label, e.g. three products give 全部商品 | 3件 plus the
     * more icon. Expanded uses WRAP_CONTENT with the collapse label and the less icon. It reads
     * products, so it needs a non-null list already stored.
     */
    public final void setExpanded(boolean expanded) {
        ViewGroup.LayoutParams layoutParams = binding.expressList.getLayoutParams();
        if (expanded) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.expressList.setLayoutParams(layoutParams);
            binding.expand.setText(SpanUtils.with(binding.expand)
                    .append("收起 ")
                    .appendImage(R.drawable.order_detail_express_view_less, 1)
                    .create()
            );
        } else {
            layoutParams.height = DensityUtils.dp(160);
            binding.expressList.setLayoutParams(layoutParams);
            binding.expand.setText(SpanUtils.with(binding.expand)
                    .append(String.format("全部商品 | %d件 ", products.size()))
                    .appendImage(R.drawable.order_detail_express_view_more, 1)
                    .create()
            );
        }
    }

    /**
     * One row per product, and a null list gives zero rows. Each row gets its item, its position
     * and the shared callback.
     */
    public static class ProductAdapter extends RecyclerView.Adapter<ExpressListViewHolder> {

        public List<UserOrder.ProductSummary> products;
        public OrderDetailAdapter.ProductSetSelectListener callback;

        public ProductAdapter(List<UserOrder.ProductSummary> products, OrderDetailAdapter.ProductSetSelectListener callback) {
            this.callback = callback;
            this.products = products;
        }

        @Override
        public int getItemCount() {
            return this.products != null ? this.products.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ExpressListViewHolder holder, int position) {
            holder.bindData(products.get(position), position);
        }

        @NonNull
        @Override
        public ExpressListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExpressListViewHolder(parent, callback);
        }
    }
}
