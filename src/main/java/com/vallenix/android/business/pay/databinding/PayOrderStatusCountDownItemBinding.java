/*
 * Binds the pay_order_status_count_down_item layout, which carries the same count_down_status and
 * hint_content ids that PayOrderItemBinding binds. inflate inflates the layout and hands the root
 * to bind. bind looks up the two views in order, throws an exception naming the first one missing,
 * and otherwise builds an instance of final references.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderStatusCountDownItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView countDownStatus;

    @NonNull
    public final ConstraintLayout hintContent;

    public PayOrderStatusCountDownItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countDownStatus, @NonNull ConstraintLayout hintContent) {
        this.rootView = rootView;
        this.countDownStatus = countDownStatus;
        this.hintContent = hintContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching happens through addView, so bind
        // always sees the layout root, and attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.pay_order_status_count_down_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderStatusCountDownItemBinding bind(@NonNull View rootView) {
        int id;
        // countDownStatus is tried before hintContent, so if both are missing the message names
        // count_down_status, and hint_content is never searched.
        missingId: {
            id = R.id.count_down_status;
            TextView countDownStatus = ViewBindings.findChildViewById(rootView, id);
            if (countDownStatus == null) {
                break missingId;
            }

            id = R.id.hint_content;
            ConstraintLayout hintContent = ViewBindings.findChildViewById(rootView, id);
            if (hintContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            // hintContent is also a ConstraintLayout, but it is found by a lookup beneath the root
            // rather than taken from it.
            return new PayOrderStatusCountDownItemBinding((ConstraintLayout) rootView,
                    countDownStatus, hintContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
