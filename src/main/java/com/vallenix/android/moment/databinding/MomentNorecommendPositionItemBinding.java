/*
 * Wraps an inflated moment_norecommend_position_item layout, holding its FrameLayout root together
 * with the item view and the select image inside it. Either inflate overload builds the view tree
 * and passes it to bind, which looks up each required child by id and throws if one is absent, so
 * a binding from bind always has both child references set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.homelist.HomePositionItemView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNorecommendPositionItemBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final HomePositionItemView itemView;

    @NonNull
    public final ImageView select;

    public MomentNorecommendPositionItemBinding(@NonNull FrameLayout rootView,
            @NonNull HomePositionItemView itemView, @NonNull ImageView select) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.select = select;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentNorecommendPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentNorecommendPositionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is always left false here and done by addView only when requested; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.moment_norecommend_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentNorecommendPositionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so when a break leaves this block, id holds the first
        // child that was not found.
        missingId: {
            id = R.id.item_view;
            HomePositionItemView itemView = (HomePositionItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout; any other root type
            // throws ClassCastException here.
            return new MomentNorecommendPositionItemBinding((FrameLayout) rootView, itemView,
                    select);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
