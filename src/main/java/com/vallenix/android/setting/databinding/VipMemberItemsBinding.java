/*
 * Wraps the vip_member_items layout, whose root LinearLayout is itself the container exposed as
 * itemsLayout. inflate builds the layout, and bind wraps its root with no child lookups.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VipMemberItemsBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * When built by bind, this is the same object as rootLayout, so views added to it go straight
     * into the root.
     */
    @NonNull
    public final LinearLayout itemsLayout;

    public VipMemberItemsBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final LinearLayout itemsLayout
    ) {
        this.rootLayout = rootView;
        this.itemsLayout = itemsLayout;
    }

    @NonNull
    public static VipMemberItemsBinding bind(@NonNull View rootView) {
        // With no id lookups there is no missing-view path; a null root fails here with a message
        // naming rootView, and a root that is not a LinearLayout fails the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new VipMemberItemsBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }

    @NonNull
    public static VipMemberItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberItemsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.vip_member_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
