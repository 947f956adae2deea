/*
 * Shows a list of coupons. An optional text header row sits above the loaded coupons, and one
 * coupon is marked as selected by its id. Row 0 becomes the header, view type 12, only when
 * headerText is non-empty and at least one coupon is loaded; every coupon position then shifts
 * down by one. When a coupon is tapped through the view holder callback, selectCoupon records its
 * id, redraws all rows and passes the coupon through the optional transformer. The transformer's
 * result goes back to the holder.
 */
package com.vallenix.android.module.pay.couponlist;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.Coupon;

import unnamed.DensityUtils;
import unnamed.Function2;
import unnamed.LoadMoreAdapter;

public class CouponAdapter extends LoadMoreAdapter<Coupon, RecyclerView.ViewHolder> {
    /**
     * Compared with TextUtils.equals in bindItem, so null means no row is checked. It changes
     * whenever selectCoupon runs.
     */
    public String selectedCouponId;
    public final boolean selectable;
    /**
     * When null, selectCoupon hands back the tapped coupon unchanged. It can be set directly or
     * through setTransformer.
     */
    public Function2<Coupon, Coupon> transformer;
    public final String headerText;

    public CouponAdapter(OnLoadMoreListener loadMoreListener) {
        this(loadMoreListener, null, false, null);
    }

    public CouponAdapter(OnLoadMoreListener loadMoreListener,
                         String selectedCouponId,
                         boolean selectable,
                         String headerText) {
        super(loadMoreListener);
        this.selectedCouponId = selectedCouponId;
        this.selectable = selectable;
        this.headerText = headerText;
    }

    /**
     * A null coupon clears the selection. notifyDataSetChanged is needed so that the row checked
     * before is redrawn unchecked, not only the newly tapped one.
     */
    private Coupon selectCoupon(Coupon coupon) {
        selectedCouponId = coupon != null ? coupon.getCouponId() : null;
        notifyDataSetChanged();
        Function2<Coupon, Coupon> transformer = this.transformer;
        return transformer != null ? transformer.apply(coupon) : coupon;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) {
            // Subtracts the header row when one is shown. For example, with a header, adapter
            // position 3 reads item 2. A row is checked only when the list is selectable, so a
            // non-selectable list never shows a check even when the ids match.
            final Coupon coupon = getItem(hasHeader() ? position - 1 : position);
            ((CouponViewHolder) holder)
                    .bind(coupon, selectable,
                            selectable && TextUtils.equals(coupon.getCouponId(), selectedCouponId),
                            this::selectCoupon);
        } else {
            // Any holder that is not a CouponViewHolder comes from the view type 12 branch of
            // createItemViewHolder, so its itemView is the bare TextView created there.
            TextView textView = (TextView) holder.itemView;
            textView.setPadding(DensityUtils.dip2px(15.0F),
                    DensityUtils.dip2px(15.0F),
                    DensityUtils.dip2px(15.0F),
                    DensityUtils.dip2px(10.0F));
            textView.setTextSize(14);
            textView.setTextColor(Utils.getApp().getResources().getColor(R.color.new_text_black));
            textView.setText(headerText);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, final int viewType) {
        if (viewType == 12) {
            // The empty anonymous subclass is there because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }
        return new CouponViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so getItemCount, getItemViewType and the offset in
        // bindItem all depend on the same hasHeader result.
        return hasHeader() ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ?
                12 : super.getItemViewType(position);
    }

    /**
     * The check on the loaded count keeps an empty list from showing only a header.
     */
    public final boolean hasHeader() {
        return !TextUtils.isEmpty(headerText)
                && super.getItemCount() > 0;
    }

    public void setTransformer(final Function2<Coupon, Coupon> transformer) {
        this.transformer = transformer;
    }
}
