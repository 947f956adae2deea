/*
 * Binds the small data item layout: a FrameLayout root holding two TextViews, item_data and
 * item_title. Either inflate overload creates the view tree and hands its root to bind, which
 * finds both children and throws a NullPointerException naming the first one it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeUserMainDataItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView itemData;

    @NonNull
    public final TextView itemTitle;

    public JpbOfflineHomeUserMainDataItemBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView itemData, @NonNull TextView itemTitle) {
        this.rootLayout = rootLayout;
        this.itemData = itemData;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbOfflineHomeUserMainDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation; the view is added to it
     * separately, and only when attachToParent is true, in which case the parent must not be null.
     */
    @NonNull
    public static JpbOfflineHomeUserMainDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_user_main_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeUserMainDataItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below.
        int id;
        // Lookups run item_data, then item_title, so if both are missing the message names
        // item_data.
        missingId: {
            id = R.id.item_data;
            TextView itemData = ViewBindings.findChildViewById(rootView, id);
            if (itemData == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a FrameLayout
            // fails here with ClassCastException.
            return new JpbOfflineHomeUserMainDataItemBinding((FrameLayout) rootView, itemData,
                    itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
