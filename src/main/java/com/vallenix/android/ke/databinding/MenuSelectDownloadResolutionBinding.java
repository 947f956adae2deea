/*
 * Wraps the menu_select_download_resolution layout, a LinearLayout with a download Button and a
 * menuItemContainer LinearLayout. bind finds both children by id and stores them with the root in
 * final fields. Both inflate overloads inflate the layout and route through bind, so every binding
 * from this class has all three views set.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MenuSelectDownloadResolutionBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button download;

    @NonNull
    public final LinearLayout menuItemContainer;

    public MenuSelectDownloadResolutionBinding(
            @NonNull final LinearLayout root,
            @NonNull final Button download,
            @NonNull final LinearLayout menuItemContainer
    ) {
        this.root = root;
        this.download = download;
        this.menuItemContainer = menuItemContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuSelectDownloadResolutionBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress so the exception after the nested checks names the
        // first child found missing; download is checked first, then menu_item_container.
        int id;
        id = R.id.download;
        // MyLectureDetailActivityBinding binds the same R.id.download as an ImageView. This cast
        // succeeds only where the layout uses a Button; otherwise it throws ClassCastException.
        Button download = (Button) ViewBindings.findChildViewById(rootView, id);
        if (download != null) {
            id = R.id.menu_item_container;
            // A view with this id that is not a LinearLayout throws ClassCastException here
            // instead of the missing-view exception.
            LinearLayout menuItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuItemContainer != null) {
                return new MenuSelectDownloadResolutionBinding(
                        (LinearLayout) rootView,
                        download,
                        menuItemContainer
                );
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name in the package:type/entry form so the message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuSelectDownloadResolutionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSelectDownloadResolutionBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        final View itemView = inflater.inflate(R.layout.menu_select_download_resolution, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }
}
