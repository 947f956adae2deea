/*
 * Exposes the views of the order_detail_head layout as final, typed fields whose root is a
 * ShadowConstraintLayout. inflate builds the layout and hands its root to bind. bind finds each
 * required id under that root, casts it to its widget type and fails fast at the first absent id,
 * so no binding is returned with views missing. Unlike the two other bindings here, no field
 * aliases the root, and the root is cast only once, when the binding is built.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailHeadBinding implements RootViewProvider {

    /**
     * Top of the inflated layout, returned by getRoot; bind gets it by casting the view passed in,
     * not by an id lookup.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView discountTitle;

    @NonNull
    public final ImageView discountUnfoldIcon;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView orderInfoTitle;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView payFee;

    @NonNull
    public final TextView payInstalmentFee;

    @NonNull
    public final TextView payInstalmentTip;

    @NonNull
    public final TextView payOrderId;

    @NonNull
    public final TextView payOrderTime;

    @NonNull
    public final View priceDividerLine;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final View titleDividerLine;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView totalTitle;

    /**
     * Parameters are stored positionally in the fields of the same name without checks. Most are
     * TextViews, so two arguments swapped in the call from bind would still compile and bind the
     * wrong views.
     */
    public OrderDetailHeadBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView discount, @NonNull TextView discountTitle,
            @NonNull ImageView discountUnfoldIcon, @NonNull TextView orderId,
            @NonNull TextView orderInfoTitle, @NonNull TextView orderTime,
            @NonNull TextView payFee, @NonNull TextView payInstalmentFee,
            @NonNull TextView payInstalmentTip, @NonNull TextView payOrderId,
            @NonNull TextView payOrderTime, @NonNull View priceDividerLine,
            @NonNull TextView productCount, @NonNull View titleDividerLine, @NonNull TextView total,
            @NonNull TextView totalTitle) {
        this.root = rootView;
        this.discount = discount;
        this.discountTitle = discountTitle;
        this.discountUnfoldIcon = discountUnfoldIcon;
        this.orderId = orderId;
        this.orderInfoTitle = orderInfoTitle;
        this.orderTime = orderTime;
        this.payFee = payFee;
        this.payInstalmentFee = payInstalmentFee;
        this.payInstalmentTip = payInstalmentTip;
        this.payOrderId = payOrderId;
        this.payOrderTime = payOrderTime;
        this.priceDividerLine = priceDividerLine;
        this.productCount = productCount;
        this.titleDividerLine = titleDividerLine;
        this.total = total;
        this.totalTitle = totalTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and uses parent only to build layout params, so the returned
        // View is the layout's own root and can be cast in bind.
        View root = inflater.inflate(R.layout.order_detail_head, parent, false);
        // When attachToParent is true, parent must be non-null, or parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailHeadBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block for early exit: any missing id breaks out past the return to the error at
        // the end, and id still holds the value set just before the failed lookup.
        missingId: {
            id = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discount_title;
            TextView discountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountTitle == null) {
                break missingId;
            }

            id = R.id.discount_unfold_icon;
            ImageView discountUnfoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (discountUnfoldIcon == null) {
                break missingId;
            }

            id = R.id.order_id;
            TextView orderId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.order_info_title;
            TextView orderInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderInfoTitle == null) {
                break missingId;
            }

            id = R.id.order_time;
            TextView orderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderTime == null) {
                break missingId;
            }

            id = R.id.pay_fee;
            TextView payFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payFee == null) {
                break missingId;
            }

            id = R.id.pay_instalment_fee;
            TextView payInstalmentFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payInstalmentFee == null) {
                break missingId;
            }

            id = R.id.pay_instalment_tip;
            TextView payInstalmentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payInstalmentTip == null) {
                break missingId;
            }

            id = R.id.pay_order_id;
            TextView payOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payOrderId == null) {
                break missingId;
            }

            id = R.id.pay_order_time;
            TextView payOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payOrderTime == null) {
                break missingId;
            }

            id = R.id.price_divider_line;
            // Kept as a plain View, so the divider can be any view type; only its absence can fail
            // this step.
            View priceDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (priceDividerLine == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.title_divider_line;
            View titleDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (titleDividerLine == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.total_title;
            TextView totalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded. A root that is not a
            // ShadowConstraintLayout therefore throws ClassCastException only once all ids have
            // been found.
            return new OrderDetailHeadBinding((ShadowConstraintLayout) rootView, discount,
                    discountTitle, discountUnfoldIcon, orderId, orderInfoTitle, orderTime, payFee,
                    payInstalmentFee, payInstalmentTip, payOrderId, payOrderTime, priceDividerLine,
                    productCount, titleDividerLine, total, totalTitle);
        }
        // getResourceName turns the numeric id into package:id/entry. For example, if total_title
        // is the first absent view, id holds R.id.total_title and the message ends with
        // ...:id/total_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means the layout lacks a required view, and callers never receive a binding
        // whose fields are partly missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
