/*
 * Binds the pay_points layout, a LinearLayout root holding address, product and total areas, to
 * typed fields. inflate inflates the layout and passes the root to bind. bind looks up fifteen
 * children in a fixed order, stopping at the first one absent and throwing an exception that names
 * it. One field, payRoot, is not looked up: it is the root view itself, so payRoot and rootView
 * refer to the same object. Instances hold only final references and no other state.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayPointsBinding implements RootViewProvider {
    /**
     * bind sets this and payRoot to the same object, so code may use either name for the root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView addressActionIcon;

    @NonNull
    public final RelativeLayout addressAdd;

    @NonNull
    public final ImageView addressArrowView;

    @NonNull
    public final TextView addressDetail;

    @NonNull
    public final LinearLayout addressDetailArea;

    @NonNull
    public final TextView addressNameAndPhone;

    @NonNull
    public final LinearLayout payAddressArea;

    @NonNull
    public final TextView payBtn;

    /**
     * Not a separate view: bind fills it with the root cast to LinearLayout. Changing visibility,
     * padding or children through payRoot therefore acts on the whole layout.
     */
    @NonNull
    public final LinearLayout payRoot;

    @NonNull
    public final TextView payProductMoney;

    @NonNull
    public final TextView payProductName;

    @NonNull
    public final LinearLayout payTotalArea;

    /**
     * The resource id pay_total_money is also bound by PayPriceViewBarBinding. Each binding
     * searches only beneath its own root.
     */
    @NonNull
    public final TextView payTotalMoney;

    @NonNull
    public final TextView payTotalRmb;

    @NonNull
    public final TextView payTotalTip;

    @NonNull
    public final View productDividerView;

    /**
     * rootView and payRoot are separate parameters, but bind passes the same object for both. A
     * direct caller could pass different views, and nothing here checks them.
     */
    public PayPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressActionIcon,
            @NonNull RelativeLayout addressAdd, @NonNull ImageView addressArrowView,
            @NonNull TextView addressDetail, @NonNull LinearLayout addressDetailArea,
            @NonNull TextView addressNameAndPhone, @NonNull LinearLayout payAddressArea,
            @NonNull TextView payBtn, @NonNull LinearLayout payRoot,
            @NonNull TextView payProductMoney, @NonNull TextView payProductName,
            @NonNull LinearLayout payTotalArea, @NonNull TextView payTotalMoney,
            @NonNull TextView payTotalRmb, @NonNull TextView payTotalTip,
            @NonNull View productDividerView) {
        this.rootView = rootView;
        this.addressActionIcon = addressActionIcon;
        this.addressAdd = addressAdd;
        this.addressArrowView = addressArrowView;
        this.addressDetail = addressDetail;
        this.addressDetailArea = addressDetailArea;
        this.addressNameAndPhone = addressNameAndPhone;
        this.payAddressArea = payAddressArea;
        this.payBtn = payBtn;
        this.payRoot = payRoot;
        this.payProductMoney = payProductMoney;
        this.payProductName = payProductName;
        this.payTotalArea = payTotalArea;
        this.payTotalMoney = payTotalMoney;
        this.payTotalRmb = payTotalRmb;
        this.payTotalTip = payTotalTip;
        this.productDividerView = productDividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView does the attaching. attachToParent set
        // to true requires a non-null parent.
        View root = inflater.inflate(R.layout.pay_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPointsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that lookup's resource id. The cast
        // for payRoot sits between the lookups but does not touch id, so a view missing after it
        // is still named correctly.
        missingId: {
            id = R.id.address_action_icon;
            ImageView addressActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressActionIcon == null) {
                break missingId;
            }

            id = R.id.address_add;
            RelativeLayout addressAdd = ViewBindings.findChildViewById(rootView, id);
            if (addressAdd == null) {
                break missingId;
            }

            id = R.id.address_arrow_view;
            ImageView addressArrowView = ViewBindings.findChildViewById(rootView, id);
            if (addressArrowView == null) {
                break missingId;
            }

            id = R.id.address_detail;
            TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
            if (addressDetail == null) {
                break missingId;
            }

            id = R.id.address_detail_area;
            LinearLayout addressDetailArea = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailArea == null) {
                break missingId;
            }

            id = R.id.address_name_and_phone;
            TextView addressNameAndPhone = ViewBindings.findChildViewById(rootView, id);
            if (addressNameAndPhone == null) {
                break missingId;
            }

            id = R.id.pay_address_area;
            LinearLayout payAddressArea = ViewBindings.findChildViewById(rootView, id);
            if (payAddressArea == null) {
                break missingId;
            }

            id = R.id.pay_btn;
            TextView payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            // Taken by cast rather than searched for, because this view is the root rather than
            // one of its descendants, so it can never trigger the missing-id path. A root that is
            // not a LinearLayout throws ClassCastException here, after the first eight lookups
            // have already run.
            LinearLayout payRoot = (LinearLayout) rootView;

            id = R.id.pay_product_money;
            TextView payProductMoney = ViewBindings.findChildViewById(rootView, id);
            if (payProductMoney == null) {
                break missingId;
            }

            id = R.id.pay_product_name;
            TextView payProductName = ViewBindings.findChildViewById(rootView, id);
            if (payProductName == null) {
                break missingId;
            }

            id = R.id.pay_total_area;
            LinearLayout payTotalArea = ViewBindings.findChildViewById(rootView, id);
            if (payTotalArea == null) {
                break missingId;
            }

            id = R.id.pay_total_money;
            TextView payTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (payTotalMoney == null) {
                break missingId;
            }

            id = R.id.pay_total_rmb;
            TextView payTotalRmb = ViewBindings.findChildViewById(rootView, id);
            if (payTotalRmb == null) {
                break missingId;
            }

            id = R.id.pay_total_tip;
            TextView payTotalTip = ViewBindings.findChildViewById(rootView, id);
            if (payTotalTip == null) {
                break missingId;
            }

            // This is the last lookup. It is typed as a plain View, so any view class under
            // product_divider_view is accepted.
            id = R.id.product_divider_view;
            View productDividerView = ViewBindings.findChildViewById(rootView, id);
            if (productDividerView == null) {
                break missingId;
            }

            // rootView is cast a second time here and the same object is passed twice, once as
            // rootView and once as payRoot.
            return new PayPointsBinding((LinearLayout) rootView, addressActionIcon, addressAdd,
                    addressArrowView, addressDetail, addressDetailArea, addressNameAndPhone,
                    payAddressArea, payBtn, payRoot, payProductMoney, payProductName, payTotalArea,
                    payTotalMoney, payTotalRmb, payTotalTip, productDividerView);
        }
        // Reached only through a break: id names the first view in lookup order that was not
        // found, and the exception carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
