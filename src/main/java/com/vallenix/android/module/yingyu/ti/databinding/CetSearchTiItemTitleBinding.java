/*
 * Binds the cet_search_ti_item_title layout, a ConstraintLayout root with one required TextView,
 * titleView. inflate creates the layout and passes it to bind, which either returns the binding or
 * throws naming titleView's ID.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSearchTiItemTitleBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    public CetSearchTiItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetSearchTiItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetSearchTiItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater never attaches; the root is added with addView afterwards, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cet_search_ti_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSearchTiItemTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only ID checked, so any missing-view exception from this method names
            // titleView.
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root cast happens after the lookup, so a wrong root type surfaces as
            // ClassCastException only once titleView has been found.
            return new CetSearchTiItemTitleBinding((ConstraintLayout) rootView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
