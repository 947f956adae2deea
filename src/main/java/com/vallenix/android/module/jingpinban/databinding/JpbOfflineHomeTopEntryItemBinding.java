/*
 * Binds the jpb_offline_home_top_entry_item layout, a FrameLayout root with an entry icon and an
 * entry name. inflate creates the view tree and passes it to bind. bind looks up the two children
 * by id and builds the binding, or throws with the id that was absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTopEntryItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView entryIcon;
    @NonNull
    public final TextView entryName;

    public JpbOfflineHomeTopEntryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView entryIcon, @NonNull TextView entryName) {
        this.rootView = rootView;
        this.entryIcon = entryIcon;
        this.entryName = entryName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeTopEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeTopEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding happens below on request, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.jpb_offline_home_top_entry_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTopEntryItemBinding bind(@NonNull View rootView) {
        int id;
        // If entry_icon is missing, the name lookup never runs and id still holds entry_icon,
        // which is what the error message reports.
        missingId: {
            id = R.id.entry_icon;
            ImageView entryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (entryIcon == null) {
                break missingId;
            }
            id = R.id.entry_name;
            TextView entryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (entryName == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top view is not a FrameLayout.
            return new JpbOfflineHomeTopEntryItemBinding((FrameLayout) rootView, entryIcon, entryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
