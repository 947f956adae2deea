/*
 * Wraps the yingyu_home_plan_item layout in an object that holds its description text, icon and
 * title text. inflate builds the view tree and passes its root to bind. bind finds the three
 * children by their snake_case resource ids, such as item_desc, and exposes them as camelCase
 * fields. A missing child raises a NullPointerException naming its id. The root must be a
 * ConstraintLayout.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomePlanItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView itemDesc;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemTitle;

    public YingyuHomePlanItemBinding(@NonNull ConstraintLayout root, @NonNull TextView itemDesc,
            @NonNull ImageView itemIcon, @NonNull TextView itemTitle) {
        this.root = root;
        this.itemDesc = itemDesc;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YingyuHomePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuHomePlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The view is added to it just below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.yingyu_home_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuHomePlanItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_desc;
            // Lookups run in the order item_desc, item_icon, item_title. The first null ends the
            // block with id still set to that view's id.
            TextView itemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a missing child is reported before any
            // wrong root type.
            return new YingyuHomePlanItemBinding((ConstraintLayout) rootView, itemDesc, itemIcon,
                    itemTitle);
        }
        // For a missing icon, this yields com.vallenix.android.yingyu:id/item_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
