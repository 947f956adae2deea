/*
 * Binds the split_mkds_spinner_list_item_normal layout: a LinearLayout root with a divider, kept
 * as a plain View, and a TextView. Both inflate overloads inflate the layout and pass the root to
 * bind. Bind looks up the divider first and then the text view, and throws on the first one
 * missing.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsSpinnerListItemNormalBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so bind needs no cast for it and accepts any view class under that id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView textView;

    /**
     * Stores the three references unchecked; bind passes only views it has found.
     */
    public SplitMkdsSpinnerListItemNormalBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView textView) {
        this.rootView = rootView;
        this.divider = divider;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitMkdsSpinnerListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitMkdsSpinnerListItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the item's own root and the parent
        // only shapes its layout parameters.
        View root = inflater.inflate(R.layout.split_mkds_spinner_list_item_normal, parent, false);
        // Attaching manually when asked needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitMkdsSpinnerListItemNormalBinding bind(@NonNull View rootView) {
        // If the divider is missing, the text view is never looked up and the message names
        // R.id.divider. If only the text view is missing, id has moved on to R.id.textview.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.textview;
            TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textview != null) {
                // The root is cast after both lookups succeed. A root that is not a LinearLayout
                // throws ClassCastException.
                return new SplitMkdsSpinnerListItemNormalBinding((LinearLayout) rootView, divider, textview);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
