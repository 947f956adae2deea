/*
 * Wraps the tiku_home_aiteacher_entry_popup_window layout, whose FrameLayout root must contain one
 * AiTeacherEntryView with id entry. inflate builds the tree and calls bind, which either returns
 * the two-field binding or throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryView;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TikuHomeAiteacherEntryPopupWindowBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AiTeacherEntryView entry;

    public TikuHomeAiteacherEntryPopupWindowBinding(@NonNull FrameLayout rootView,
            @NonNull AiTeacherEntryView entry) {
        this.rootView = rootView;
        this.entry = entry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuHomeAiteacherEntryPopupWindowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the inflated root stays detached and takes its layout params from no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuHomeAiteacherEntryPopupWindowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tiku_home_aiteacher_entry_popup_window, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true, and parent must then be non-null or this line
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuHomeAiteacherEntryPopupWindowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.entry;
            AiTeacherEntryView entry = ViewBindings.findChildViewById(rootView, id);
            if (entry == null) {
                break missingId;
            }

            // Runs only after the entry lookup succeeded, and the cast throws ClassCastException
            // if the layout root is not a FrameLayout.
            return new TikuHomeAiteacherEntryPopupWindowBinding((FrameLayout) rootView, entry);
        }
        // Here id can only be R.id.entry, the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
