/*
 * Binds the pay_before_address_info_view layout: a LinearLayout root holding two ImageViews, two
 * TextViews, a RelativeLayout and a further LinearLayout. bind looks up six children by id, reuses
 * the root itself for contentLayout, and passes all of them to the constructor. A missing child
 * ends binding with a NullPointerException naming its id.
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

public final class PayBeforeAddressInfoViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView addressActionIcon;

    @NonNull
    public final ImageView addressArrowView;

    @NonNull
    public final TextView addressDetail;

    @NonNull
    public final TextView addressNameAndPhone;

    @NonNull
    public final RelativeLayout payAddressAddArea;

    /**
     * Holds the same object as rootLayout, because bind sets both from rootView. Changes made
     * through either field affect one view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout payAddressDetailArea;

    public PayBeforeAddressInfoViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addressActionIcon, @NonNull ImageView addressArrowView,
            @NonNull TextView addressDetail, @NonNull TextView addressNameAndPhone,
            @NonNull RelativeLayout payAddressAddArea, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout payAddressDetailArea) {
        this.rootLayout = rootView;
        this.addressActionIcon = addressActionIcon;
        this.addressArrowView = addressArrowView;
        this.addressDetail = addressDetail;
        this.addressNameAndPhone = addressNameAndPhone;
        this.payAddressAddArea = payAddressAddArea;
        this.contentLayout = contentLayout;
        this.payAddressDetailArea = payAddressDetailArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayBeforeAddressInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the root by addView only when attachToParent is
     * true, so parent must then be non-null. bind runs after any attach.
     */
    @NonNull
    public static PayBeforeAddressInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_before_address_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six children are found by lookup in the written order. contentLayout needs no lookup,
     * because it is taken from the root.
     */
    @NonNull
    public static PayBeforeAddressInfoViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each lookup stores its id first, so on a break id names the view that was not found.
        missingId: {
            id = R.id.address_action_icon;
            ImageView addressActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addressActionIcon == null) {
                break missingId;
            }

            id = R.id.address_arrow_view;
            ImageView addressArrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addressArrowView == null) {
                break missingId;
            }

            id = R.id.address_detail;
            TextView addressDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressDetail == null) {
                break missingId;
            }

            id = R.id.address_name_and_phone;
            TextView addressNameAndPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressNameAndPhone == null) {
                break missingId;
            }

            id = R.id.pay_address_add_area;
            RelativeLayout payAddressAddArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (payAddressAddArea == null) {
                break missingId;
            }

            // contentLayout is the root itself, taken by a cast instead of a lookup, so it can
            // never be missing and id is not updated here. findChildViewById would not match the
            // root in any case, since it searches only the views below it.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.pay_address_detail_area;
            LinearLayout payAddressDetailArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (payAddressDetailArea == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, with contentLayout placed between
            // payAddressAddArea and payAddressDetailArea as in the field list.
            return new PayBeforeAddressInfoViewBinding((LinearLayout) rootView, addressActionIcon,
                    addressArrowView, addressDetail, addressNameAndPhone, payAddressAddArea,
                    contentLayout, payAddressDetailArea);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
