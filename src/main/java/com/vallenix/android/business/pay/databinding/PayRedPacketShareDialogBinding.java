/*
 * Binds the pay_red_packet_share_dialog layout: a ConstraintLayout root, also exposed as
 * container, holding an ImageView and two TextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind casts the root first, then looks up red_packet_bg, red_packet_desc
 * and red_packet_title in that order. A binding is returned only when all three are found;
 * otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayRedPacketShareDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView redPacketBg;

    @NonNull
    public final TextView redPacketDesc;

    @NonNull
    public final TextView redPacketTitle;

    public PayRedPacketShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView redPacketBg, @NonNull TextView redPacketDesc, @NonNull TextView redPacketTitle) {
        this.rootView = rootView;
        this.container = container;
        this.redPacketBg = redPacketBg;
        this.redPacketDesc = redPacketDesc;
        this.redPacketTitle = redPacketTitle;
    }

    @NonNull
    public static PayRedPacketShareDialogBinding bind(@NonNull View view) {
        // The cast comes before the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is checked.
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id;
        // id is reassigned before each lookup, so if red_packet_desc were absent, id would hold
        // that id when control reaches the throw.
        id = R.id.red_packet_bg;
        ImageView redPacketBg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (redPacketBg != null) {
            id = R.id.red_packet_desc;
            TextView redPacketDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (redPacketDesc != null) {
                id = R.id.red_packet_title;
                TextView redPacketTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (redPacketTitle != null) {
                    // rootView is passed for both the root and container parameters, so those
                    // fields share one view.
                    return new PayRedPacketShareDialogBinding(rootView, rootView, redPacketBg, redPacketDesc,
                            redPacketTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayRedPacketShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayRedPacketShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false gives bind the inflated root instead of parent. parent, needed only if
        // attachToParent is true, receives the view below.
        View view = inflater.inflate(R.layout.pay_red_packet_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
