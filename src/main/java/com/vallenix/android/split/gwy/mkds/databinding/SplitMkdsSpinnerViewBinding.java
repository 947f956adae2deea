/*
 * Binds the split_mkds_spinner_view layout: a LinearLayout root holding an arrow ImageView and an
 * EditText for a keyword. Either inflate overload inflates the layout and hands the root to bind.
 * Bind casts the root, looks up the arrow and then the text field, and throws naming the first id
 * it cannot find.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsSpinnerViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes one cast root for both parameters.
     */
    @NonNull
    public final LinearLayout rootView2;

    @NonNull
    public final ImageView iconArrow;

    @NonNull
    public final EditText textKeyword;

    /**
     * Stores the references without checks, so their non-null promise depends on coming through
     * bind.
     */
    public SplitMkdsSpinnerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootView2, @NonNull ImageView iconArrow, @NonNull EditText textKeyword) {
        this.rootView = rootView;
        this.rootView2 = rootView2;
        this.iconArrow = iconArrow;
        this.textKeyword = textKeyword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitMkdsSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitMkdsSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root and the parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.split_mkds_spinner_view, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitMkdsSpinnerViewBinding bind(@NonNull View rootView) {
        // Cast before the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-view check.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id tracks the current lookup. A missing arrow is reported as R.id.icon_arrow, and a
        // missing text field as R.id.text_keyword.
        int id = R.id.icon_arrow;
        ImageView iconArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconArrow != null) {
            id = R.id.text_keyword;
            EditText textKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (textKeyword != null) {
                // The one cast root fills both rootView and rootView2.
                return new SplitMkdsSpinnerViewBinding(linearLayout, linearLayout, iconArrow, textKeyword);
            }
        }
        // Reached when either lookup returns null. The message names the id still held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
