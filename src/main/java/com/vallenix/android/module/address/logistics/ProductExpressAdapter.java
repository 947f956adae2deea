/*
 * Shows a list of shipments, one row per ProductExpress, each with its product summary, carrier,
 * tracking number and a nested list of tracking events. setData stores the list and forces the
 * item open when there is exactly one. onBindViewHolder passes each item to the holder along with
 * whether the list has at most one entry. Each holder owns its nested adapter and a toggle that
 * flips the item's expand flag and resizes the nested list between full height and 80 dp. Because
 * the flag lives on the data object, a row's open state survives view recycling.
 */
package com.vallenix.android.module.address.logistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.LogisticsTimelineDecoration;

/**
 * 物流详情列表
 */
public class ProductExpressAdapter extends RecyclerView.Adapter<ProductExpressAdapter.ProductExpressViewHolder> {

    /**
     * Held by reference, not copied. It may be null, and getItemCount then reports zero.
     */
    public List<ProductExpress> items;

    public void setData(List<ProductExpress> items) {
        this.items = items;
        // 数量为1时进行展开处理
        if (getItemCount() == 1) {
            this.items.get(0).expand = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductExpressViewHolder holder, int position) {
        // single is true only for a list of one, which hides the toggle and shows the whole track.
        holder.bind(items.get(position), getItemCount() <= 1, position);
    }

    @NonNull
    @Override
    public ProductExpressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, and viewType is ignored.
        return new ProductExpressViewHolder(parent);
    }

    public static class ProductExpressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.title_number)
        public ShadowButton titleNumber;
        @BindView(R.id.express)
        public TextView express;
        @BindView(R.id.express_number)
        public TextView expressNumber;
        @BindView(R.id.express_tracker)
        public RecyclerView logisticsTracker;
        @BindView(R.id.expend)
        public TextView toggle;
        /**
         * Created once per holder and reused across binds, and bind replaces only its data.
         */
        public LogisticsTrackAdapter adapter;
        /**
         * Item from the last bind. The click listener flips its expand flag, and it is null when
         * bind received null.
         */
        public ProductExpress data;

        public ProductExpressViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_product_express_item, parent, false));
            ButterKnife.bind(this, itemView);

            logisticsTracker.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            adapter = new LogisticsTrackAdapter();
            logisticsTracker.setAdapter(adapter);
            logisticsTracker.addItemDecoration(new LogisticsTimelineDecoration());

            // With no bound item, the click is only reported to the tracking helper. Otherwise the
            // flag is flipped and the height is updated before the same report.
            toggle.setOnClickListener(v -> {
                if (data == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                data.expand = !data.expand;
                setExpanded(data.expand);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Fills the row's texts, then chooses toggle visibility and height from the shipment count
         * and the track count, and finally hands the tracks to the nested adapter.
         */
        public void bind(ProductExpress item, boolean single, int position) {
            data = item;
            if (item == null) {
                return;
            }
            StringBuilder str = new StringBuilder();
            if (CollectionUtils.isNotEmpty(item.getProductSetItems())) {
                for (ProductExpress.ProductSet set : item.getProductSetItems()) {
                    // Entries are joined with no separator: sets A with 2 and B with 1 give
                    // "A*2B*1".
                    str.append(set.getProductSetName())
                            .append("*").append(set.getQuantity());
                }
                title.setText(str.toString());
            }
            express.setText("物流配送： " + item.getExpressType());
            // position is zero-based, so the first row reads 商品1.
            titleNumber.setText(String.format("商品%d", (position+1)));
            expressNumber.setText(item.getExpressNo());
            // One shipment, or exactly one track, hides the toggle and shows everything. Two or
            // more tracks show the toggle, and the stored flag sets the height. With no tracks and
            // several shipments, neither branch runs, so this holder keeps the visibility and
            // height from its previous bind.
            if (single || (CollectionUtils.isNotEmpty(item.getLogisticsTracks()) && item.getLogisticsTracks().size() <= 1)) {
                toggle.setVisibility(View.GONE);
                setExpanded(true);
            } else if (CollectionUtils.isNotEmpty(item.getLogisticsTracks())) {
                toggle.setVisibility(View.VISIBLE);
                setExpanded(item.expand);
            }
            // Passed even when the list is null or empty.
            adapter.setData(item.getLogisticsTracks());
        }

        /**
         * When expanded, the nested list takes its full content height. When collapsed, it is
         * capped at 80 dp converted to pixels, which clips later tracks. The toggle shows only an
         * image, view-less when open and view-more when closed.
         */
        public final void setExpanded(boolean expanded) {
            // The existing params are changed and then reapplied, because setLayoutParams is what
            // requests a new layout.
            ViewGroup.LayoutParams lp = logisticsTracker.getLayoutParams();
            if (expanded) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                logisticsTracker.setLayoutParams(lp);
                toggle.setText(SpanUtils.with(toggle).appendImage(R.drawable.address_view_less, 1).create());
            } else {
                lp.height = DimenUtils.dpToPx(80);
                logisticsTracker.setLayoutParams(lp);
                toggle.setText(SpanUtils.with(toggle).appendImage(R.drawable.address_view_more, 1).create());
            }
        }
    }
}
