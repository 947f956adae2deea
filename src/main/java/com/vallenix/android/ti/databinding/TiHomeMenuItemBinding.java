/*
 * Holds the icon and label of one home menu item layout rooted in a ConstraintLayout. inflate
 * builds R.layout.ti_home_menu_item and passes the root to bind. bind looks up the two children
 * and builds the binding only when both exist; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiHomeMenuItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    public TiHomeMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. The addView below does
        // the single attach and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ti_home_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiHomeMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The IDs carry a ti_home_menu_item_ prefix while the fields are just icon and text.
            // An ID renamed in the layout must also be renamed here, or bind throws.
            id = R.id.ti_home_menu_item_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ti_home_menu_item_text;
            // Reached only when the icon was found, so a layout missing both views reports the
            // icon ID.
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new TiHomeMenuItemBinding((ConstraintLayout) rootView, icon, text);
        }
        // id holds whichever of the two IDs was not found. getResourceName gives its full resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
