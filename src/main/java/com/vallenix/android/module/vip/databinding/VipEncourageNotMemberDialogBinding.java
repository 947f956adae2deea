/*
 * Binds the vip_encourage_not_member_dialog layout: a ConstraintLayout root with a background
 * ImageView and a buy_member TextView. inflate produces the view tree and hands it to bind. bind
 * checks the two required children, then returns a binding whose fields point at them or throws
 * with the resource name of the first one that is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEncourageNotMemberDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView buyMember;

    /**
     * Not looked up. bind casts the root into this field, so it always equals rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    public VipEncourageNotMemberDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView background, @NonNull TextView buyMember, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.background = background;
        this.buyMember = buyMember;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipEncourageNotMemberDialogBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // Only bg and buy_member are searched, in that order. If both are missing, the message
        // names bg.
        missingId: {
            id = R.id.bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.buy_member;
            TextView buyMember = ViewBindings.findChildViewById(rootView, id);
            if (buyMember == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here, even
            // though both children were found.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new VipEncourageNotMemberDialogBinding((ConstraintLayout) rootView, background, buyMember, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipEncourageNotMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root inflated without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEncourageNotMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root itself; the parent only shapes
        // its layout params. attachToParent set to true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.vip_encourage_not_member_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
