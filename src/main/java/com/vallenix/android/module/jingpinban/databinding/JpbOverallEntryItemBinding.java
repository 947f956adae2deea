/*
 * Binds jpb_overall_entry_item, a LinearLayout root with one ImageView and one TextView beneath
 * it, to typed final fields. inflate creates the view tree and delegates to bind. bind finds
 * entry_icon and then entry_name, and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding has both children set.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOverallEntryItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView entryIcon;

    @NonNull
    public final TextView entryName;

    public JpbOverallEntryItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView entryIcon, @NonNull TextView entryName) {
        this.rootView = rootView;
        this.entryIcon = entryIcon;
        this.entryName = entryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallEntryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. Attachment goes through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_overall_entry_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallEntryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // If both children are absent, the break happens at entry_icon, so the message names
        // entry_icon and entry_name is never looked up.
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

            // rootView must be a LinearLayout; any other root fails here with a
            // ClassCastException, even after both children were found.
            return new JpbOverallEntryItemBinding((LinearLayout) rootView, entryIcon, entryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
