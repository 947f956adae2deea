/*
 * Holds the eight child views of jpb_rewarded_task_header, two ImageViews and six TextViews,
 * together with its ConstraintLayout root. inflate builds the tree from that layout and passes the
 * root to bind. bind resolves the children in a fixed order, stops at the first one missing and
 * throws an exception that names it; otherwise it constructs the binding. bind can also be called
 * directly on a view tree the caller already holds.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRewardedTaskHeaderBinding implements RootViewProvider {
    /**
     * The same object getRoot returns: the view that was given to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cardBg;

    @NonNull
    public final ImageView cardBottomBg;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView exchange;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView integral;

    @NonNull
    public final TextView listTitle;

    @NonNull
    public final TextView title;

    public JpbRewardedTaskHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardBg,
            @NonNull ImageView cardBottomBg, @NonNull TextView desc, @NonNull TextView exchange,
            @NonNull TextView hint, @NonNull TextView integral, @NonNull TextView listTitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cardBg = cardBg;
        this.cardBottomBg = cardBottomBg;
        this.desc = desc;
        this.exchange = exchange;
        this.hint = hint;
        this.integral = integral;
        this.listTitle = listTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbRewardedTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbRewardedTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_rewarded_task_header, parent, false);
        // With attachToParent true, the root is added to parent before the lookups run, so it
        // stays in the hierarchy even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbRewardedTaskHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, from card_bg through title, and only the first missing
        // id is reported. If both desc and title are absent, the message names desc alone.
        missingId: {
            id = R.id.card_bg;
            ImageView cardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.card_bottom_bg;
            ImageView cardBottomBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardBottomBg == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.exchange;
            TextView exchange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchange == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.integral;
            TextView integral = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (integral == null) {
                break missingId;
            }

            id = R.id.list_title;
            TextView listTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The argument order must match the constructor, since six arguments share the
            // TextView type and a swap would still compile but bind the wrong views.
            return new JpbRewardedTaskHeaderBinding((ConstraintLayout) rootView, cardBg, cardBottomBg, desc, exchange, hint, integral, listTitle, title);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        // The NullPointerException signals a layout that lacks a required view, not a null
        // argument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
