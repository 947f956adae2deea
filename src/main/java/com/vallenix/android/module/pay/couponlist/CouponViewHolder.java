/*
 * RecyclerView holder for one coupon row. It inflates pay_coupon_item, lets ButterKnife fill
 * couponView, and passes each bind on to that view's list variant.
 */
package com.vallenix.android.module.pay.couponlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.Coupon;

import unnamed.Function2;

class CouponViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.coupon_view)
    public PayCouponView couponView;

    public CouponViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pay_coupon_item, viewGroup, false));
        // Runs after super so itemView exists; without this call couponView stays null and bind
        // fails.
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * function2 receives the new selection or
     * null. The use button is never hidden from here.
     */
    public void bind(Coupon coupon, boolean selectable, boolean selected, Function2<Coupon, Coupon> function2) {
        // bindCouponForList passes hideUse as false.
        this.couponView.bindCouponForList(coupon, selectable, selected, function2);
    }
}
