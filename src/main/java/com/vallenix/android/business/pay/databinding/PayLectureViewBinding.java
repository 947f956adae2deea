/*
 * Binds the pay_lecture_view layout, a LinearLayout root with product name and money text views,
 * an address area with its own detail rows and icons, and a user-info area with an arrow and tips
 * text. inflate creates the tree, attaches it only when asked and hands the root to bind. bind
 * looks up all thirteen children in alphabetical id order and stops at the first one missing. Only
 * then does it cast the root and build the binding, so a partly bound object never exists.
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

public final class PayLectureViewBinding implements RootViewProvider {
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
    public final TextView payProductMoney;

    @NonNull
    public final TextView payProductName;

    @NonNull
    public final RelativeLayout payUserInfoArea;

    @NonNull
    public final View productDividerView;

    @NonNull
    public final ImageView userInfoArrowView;

    @NonNull
    public final TextView userInfoTipsView;

    /**
     * root is the inflated LinearLayout itself; every other field is a view found beneath it.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Thirteen child views plus the root arrive by position. Five are TextView and three are
     * ImageView, so the compiler cannot catch two swapped arguments of the same type, and the
     * order must match the call at the end of bind.
     */
    public PayLectureViewBinding(@NonNull LinearLayout root, @NonNull ImageView addressActionIcon,
            @NonNull RelativeLayout addressAdd, @NonNull ImageView addressArrowView,
            @NonNull TextView addressDetail, @NonNull LinearLayout addressDetailArea,
            @NonNull TextView addressNameAndPhone, @NonNull LinearLayout payAddressArea,
            @NonNull TextView payProductMoney, @NonNull TextView payProductName,
            @NonNull RelativeLayout payUserInfoArea, @NonNull View productDividerView,
            @NonNull ImageView userInfoArrowView, @NonNull TextView userInfoTipsView) {
        this.root = root;
        this.addressActionIcon = addressActionIcon;
        this.addressAdd = addressAdd;
        this.addressArrowView = addressArrowView;
        this.addressDetail = addressDetail;
        this.addressDetailArea = addressDetailArea;
        this.addressNameAndPhone = addressNameAndPhone;
        this.payAddressArea = payAddressArea;
        this.payProductMoney = payProductMoney;
        this.payProductName = payProductName;
        this.payUserInfoArea = payUserInfoArea;
        this.productDividerView = productDividerView;
        this.userInfoArrowView = userInfoArrowView;
        this.userInfoTipsView = userInfoTipsView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayLectureViewBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so after a break it holds the id that failed.
        // With address_add missing, address_action_icon has already been found, and the error
        // reads Missing required view with ID: followed by the full resource name of address_add.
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

            // Each lookup searches the whole subtree below rootView, so a view nested inside
            // another bound view, such as one inside pay_address_area, is still found. Nesting in
            // the layout can change without touching this method, as long as every id stays unique
            // under the root.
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

            id = R.id.pay_user_info_area;
            RelativeLayout payUserInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (payUserInfoArea == null) {
                break missingId;
            }

            id = R.id.product_divider_view;
            View productDividerView = ViewBindings.findChildViewById(rootView, id);
            if (productDividerView == null) {
                break missingId;
            }

            id = R.id.user_info_arrow_view;
            ImageView userInfoArrowView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoArrowView == null) {
                break missingId;
            }

            id = R.id.user_info_tips_view;
            TextView userInfoTipsView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTipsView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The LinearLayout cast
            // comes last, so a root of another type surfaces as ClassCastException only after
            // every child id has resolved.
            return new PayLectureViewBinding((LinearLayout) rootView, addressActionIcon, addressAdd, addressArrowView, addressDetail, addressDetailArea, addressNameAndPhone, payAddressArea, payProductMoney, payProductName, payUserInfoArea, productDividerView, userInfoArrowView, userInfoTipsView);
        }
        // Every lookup failure jumps here, and getResourceName turns the numeric id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayLectureViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayLectureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.pay_lecture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
