/*
 * Wraps the views of a row layout in final fields so callers reach its bottom line, two icons and
 * title without repeated lookups. inflate places the layout's views directly into the caller's
 * parent and then binds that parent, so the parent itself becomes the root. bind looks up each
 * required child in a fixed order and throws at the first one it cannot find, naming it by
 * resource name.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.galtabex.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcMineItemViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final TextView titleView;

    public KcMineItemViewBinding(@NonNull View rootView, @NonNull View bottomLine,
            @NonNull ImageView icon, @NonNull ImageView nextIcon, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.icon = icon;
        this.nextIcon = nextIcon;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KcMineItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this inflate overload attaches, so the layout's views join parent
        // and the returned view is not kept.
        inflater.inflate(R.layout.kc_mine_item_view, parent);
        // Lookups then search all of parent's children, so a view with one of these IDs that was
        // already in parent can be the one bound.
        return bind(parent);
    }

    @NonNull
    public static KcMineItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the first missing view; e.g.
        // with no icon child it holds R.id.icon and nextIcon is never searched.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.nextIcon;
            ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new KcMineItemViewBinding(rootView, bottomLine, icon, nextIcon, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
