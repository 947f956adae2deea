/*
 * Binds the moment_block_bottom_sheet_item layout, whose root is itself the TextView. rootView and
 * label are the same object, so bind does no child lookups and cannot fail on a missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import androidx.viewbinding.ViewBinding;

public final class MomentBlockBottomSheetItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView label;

    public MomentBlockBottomSheetItemBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentBlockBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBlockBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the TextView itself is returned. Attaching is done separately.
        View root = inflater.inflate(R.layout.moment_block_bottom_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBlockBottomSheetItemBinding bind(@NonNull View rootView) {
        // This check covers callers that ignore the NonNull annotation, giving a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the passed view is not a TextView.
        TextView label = (TextView) rootView;

        return new MomentBlockBottomSheetItemBinding((TextView) rootView, label);
    }
}
