/*
 * Wraps the moment_home_position_item_view_holder layout, whose root is itself a
 * HomePositionItemView, so bind does no child lookups and only casts the root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.homelist.HomePositionItemView;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentHomePositionItemViewHolderBinding implements RootViewProvider {

    @NonNull
    public final HomePositionItemView root;

    /**
     * Refers to the same object as root, because bind passes the one cast view for both.
     */
    @NonNull
    public final HomePositionItemView itemView;

    public MomentHomePositionItemViewHolderBinding(@NonNull HomePositionItemView root, @NonNull HomePositionItemView itemView) {
        this.root = root;
        this.itemView = itemView;
    }

    @NonNull
    @Override
    public HomePositionItemView getRoot() {
        return root;
    }

    @NonNull
    public static MomentHomePositionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHomePositionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_home_position_item_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHomePositionItemViewHolderBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView, before
        // the cast is tried.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a HomePositionItemView throws ClassCastException; there is no
        // missing-view path, since the binding holds no children.
        HomePositionItemView itemView = (HomePositionItemView) rootView;
        return new MomentHomePositionItemViewHolderBinding(itemView, itemView);
    }
}
