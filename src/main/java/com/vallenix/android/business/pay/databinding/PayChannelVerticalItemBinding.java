/*
 * Binds the pay channel row layout's image, text and hint-list views to final fields under a
 * RelativeLayout root. Inflate builds the layout and calls bind, which checks the four children in
 * a fixed order. bind stops at the first missing child and throws an exception naming its
 * resource. The root is cast only after every child is found.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayChannelVerticalItemBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView payChannelImage;

    @NonNull
    public final ImageView payChannelSelect;

    @NonNull
    public final TextView payChannelText;

    /**
     * A RecyclerView shows nothing until a layout manager and adapter are set on it; bind only
     * finds it.
     */
    @NonNull
    public final RecyclerView promotionHints;

    public PayChannelVerticalItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payChannelImage, @NonNull ImageView payChannelSelect, @NonNull TextView payChannelText, @NonNull RecyclerView promotionHints) {
        this.rootView = rootView;
        this.payChannelImage = payChannelImage;
        this.payChannelSelect = payChannelSelect;
        this.payChannelText = payChannelText;
        this.promotionHints = promotionHints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelVerticalItemBinding bind(@NonNull View rootView) {
        // Only the first absent view is reported. If both images are missing, the message names
        // pay_channel_image and pay_channel_select is never checked.
        int id;
        missingId:
        {
            id = R.id.pay_channel_image;
            ImageView payChannelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payChannelImage == null) {
                break missingId;
            }

            id = R.id.pay_channel_select;
            ImageView payChannelSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payChannelSelect == null) {
                break missingId;
            }

            id = R.id.pay_channel_text;
            TextView payChannelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payChannelText == null) {
                break missingId;
            }

            id = R.id.promotion_hints;
            RecyclerView promotionHints = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (promotionHints == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here rather than the
            // NullPointerException below.
            return new PayChannelVerticalItemBinding((RelativeLayout) rootView, payChannelImage, payChannelSelect, payChannelText, promotionHints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayChannelVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build the root's layout parameters from,
        // so the layout_ attributes of the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by inflate. This way the returned root
        // is always the item view itself, not the parent, and bind gets the same view either way.
        View root = inflater.inflate(R.layout.pay_channel_vertical_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
