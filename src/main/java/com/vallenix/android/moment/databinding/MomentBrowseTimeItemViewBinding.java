/*
 * Binds the moment_browse_time_item_view layout, whose root is a single TextView. Both fields
 * point to that one view, so bind needs no child lookups and fails only on a null view or a view
 * that is not a TextView. The inflate methods inflate the layout and hand the root to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentBrowseTimeItemViewBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView timeText;

    /**
     * Callers are expected to pass the same view for both arguments, as bind does.
     */
    public MomentBrowseTimeItemViewBinding(@NonNull TextView root, @NonNull TextView timeText) {
        this.root = root;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static MomentBrowseTimeItemViewBinding bind(@NonNull View rootView) {
        // An explicit null check, because no child lookup runs that would otherwise fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a TextView.
        TextView textView = (TextView) rootView;

        // The root doubles as the time text, so root and timeText are the same object.
        return new MomentBrowseTimeItemViewBinding(textView, textView);
    }

    @NonNull
    public static MomentBrowseTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBrowseTimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. It is added below only when asked, and that call
        // throws when parent is null.
        View root = inflater.inflate(R.layout.moment_browse_time_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
