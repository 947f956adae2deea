/*
 * Wraps the menu_item_download_resolution layout, a LinearLayout row with a resolution TextView
 * and a selectedBtn ImageView. inflate builds the row from the layout, optionally adds it to a
 * parent, and passes it to bind, which resolves the two children by id and returns a binding whose
 * final fields point at them. Either child missing stops construction with an exception naming
 * that id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MenuItemDownloadResolutionBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView resolution;

    @NonNull
    public final ImageView selectedBtn;

    public MenuItemDownloadResolutionBinding(
            @NonNull final LinearLayout root,
            @NonNull final TextView resolution,
            @NonNull final ImageView selectedBtn
    ) {
        this.root = root;
        this.resolution = resolution;
        this.selectedBtn = selectedBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuItemDownloadResolutionBinding bind(@NonNull final View rootView) {
        // The lookups run resolution first, then selected_btn, and id holds whichever was tried
        // last; a missing resolution is reported even if selected_btn is also absent, because
        // selected_btn is then never searched.
        int id;
        id = R.id.resolution;
        TextView resolution = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (resolution != null) {
            id = R.id.selected_btn;
            ImageView selectedBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedBtn != null) {
                return new MenuItemDownloadResolutionBinding(
                        (LinearLayout) rootView,
                        resolution,
                        selectedBtn
                );
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuItemDownloadResolutionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemDownloadResolutionBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater gets parent only for layout params; attachToRoot stays false so the row is
        // attached at most once, through addView.
        final View itemView = inflater.inflate(R.layout.menu_item_download_resolution, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }
}
