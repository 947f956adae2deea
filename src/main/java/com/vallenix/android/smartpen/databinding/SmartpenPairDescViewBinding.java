/*
 * Binds a layout with a ConstraintLayout root and six required children: two ImageViews, a
 * RoundCornerButton and three TextViews. The inflate overloads inflate the layout and pass its
 * root to bind, which may also wrap a view inflated elsewhere. bind looks the children up in a
 * fixed order and stops at the first missing one, so a returned binding never holds a null child.
 * The fields are final and set once by the constructor.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.smartpen.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenPairDescViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView pairIcon;

    @NonNull
    public final RoundCornerButton pairSearch;

    @NonNull
    public final ImageView pairSearchProgress;

    @NonNull
    public final TextView pairSearchText;

    @NonNull
    public final TextView pairTip;

    @NonNull
    public final TextView pairTitle;

    public SmartpenPairDescViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView pairIcon,
            @NonNull RoundCornerButton pairSearch, @NonNull ImageView pairSearchProgress,
            @NonNull TextView pairSearchText, @NonNull TextView pairTip, @NonNull TextView pairTitle) {
        this.root = root;
        this.pairIcon = pairIcon;
        this.pairSearch = pairSearch;
        this.pairSearchProgress = pairSearchProgress;
        this.pairSearchText = pairSearchText;
        this.pairTip = pairTip;
        this.pairTitle = pairTitle;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull
    SmartpenPairDescViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenPairDescViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params taken from the
        // parent. addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.smartpen_pair_desc_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenPairDescViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id at the lookup that failed, and the code
        // after the block turns it into the exception message.
        missingId:
        {
            id = R.id.pair_icon;
            ImageView pairIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pairIcon == null) {
                break missingId;
            }

            id = R.id.pair_search;
            // A view under pair_search that is not a RoundCornerButton fails this cast with
            // ClassCastException, which bypasses the missing-view message.
            RoundCornerButton pairSearch = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (pairSearch == null) {
                break missingId;
            }

            id = R.id.pair_search_progress;
            ImageView pairSearchProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pairSearchProgress == null) {
                break missingId;
            }

            id = R.id.pair_search_text;
            TextView pairSearchText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pairSearchText == null) {
                break missingId;
            }

            id = R.id.pair_tip;
            TextView pairTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pairTip == null) {
                break missingId;
            }

            id = R.id.pair_title;
            TextView pairTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pairTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here, after all six lookups have succeeded.
            return new SmartpenPairDescViewBinding((ConstraintLayout) rootView, pairIcon, pairSearch,
                    pairSearchProgress, pairSearchText, pairTip, pairTitle);
        }
        // Example: with pair_icon through pair_search_text found and pair_tip absent, id is
        // R.id.pair_tip, and the message is the fixed prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
