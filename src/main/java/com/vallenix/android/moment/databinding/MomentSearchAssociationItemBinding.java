/*
 * Holds the views of one moment_search_association_item row: two images and a title inside a
 * ConstraintLayout. inflate creates the row unattached, optionally adds it to the parent, and
 * passes it to bind. bind looks up the three children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchAssociationItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * Bound from the id named search, not search_icon, so a missing-view error for this field
     * reports search.
     */
    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView title;

    public MomentSearchAssociationItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView icon, @NonNull ImageView searchIcon, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.searchIcon = searchIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the row correct layout params. When
        // attachToParent is true the view is added right away, so parent must not be null.
        View root = inflater.inflate(R.layout.moment_search_association_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchAssociationItemBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup skip the constructor and jump to the error path, with
        // id still set to the lookup that failed.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts the row's top view to ConstraintLayout; any other root type throws
            // ClassCastException.
            return new MomentSearchAssociationItemBinding((ConstraintLayout) rootView, icon, searchIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
