/*
 * Holds typed references to the order_detail_pay_channel layout: a ShadowFrameLayout root and the
 * single PayChannelVerticalView it contains. The inflate overloads inflate the layout and hand the
 * root to bind, which finds the pay channel view by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailPayChannelBinding implements RootViewProvider {
    /**
     * bind casts the root to ShadowFrameLayout, so a tree with another root type fails with
     * ClassCastException.
     */
    @NonNull
    public final ShadowFrameLayout rootLayout;

    @NonNull
    public final PayChannelVerticalView payChannel;

    public OrderDetailPayChannelBinding(
            @NonNull ShadowFrameLayout rootLayout,
            @NonNull PayChannelVerticalView payChannel) {
        this.rootLayout = rootLayout;
        this.payChannel = payChannel;
    }

    @NonNull
    @Override
    public ShadowFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderDetailPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailPayChannelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout params; the separate
        // addView does the attaching and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.order_detail_pay_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailPayChannelBinding bind(@NonNull View rootView) {
        // The lookup records its id so that a missing view can be reported below.
        int id;
        // With a single lookup, the block either returns the binding or falls through to the throw
        // with id set to R.id.pay_channel.
        missingId: {
            id = R.id.pay_channel;
            PayChannelVerticalView payChannel =
                    (PayChannelVerticalView) ViewBindings.findChildViewById(rootView, id);
            if (payChannel == null) {
                break missingId;
            }

            return new OrderDetailPayChannelBinding((ShadowFrameLayout) rootView, payChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
