/*
 * Holds typed references to the views of the font-size adjustment layout: a ConstraintLayout root,
 * three TextViews for the large, normal and small sizes, and a LinearLayout wrapper. Both inflate
 * overloads inflate the layout and pass the new root to bind; callers can also pass an existing
 * root to bind themselves. bind looks up each required child by id and builds the holder through
 * the constructor. A missing child stops construction with a NullPointerException that names that
 * child's resource, so a holder exists only once every view was found.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitShenlunAdjustFontSizeFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView largeSizeView;

    /**
     * This is the same object as rootView, because bind takes it from the root with a cast instead
     * of looking it up.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView normalSizeView;

    @NonNull
    public final TextView smallSizeView;

    @NonNull
    public final LinearLayout wrapperContent;

    public SplitShenlunAdjustFontSizeFragmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView largeSizeView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView normalSizeView,
        @NonNull TextView smallSizeView,
        @NonNull LinearLayout wrapperContent
    ) {
        // The fields are final and set once here, and the constructor does not check for null; the
        // non-null guarantee comes from bind.
        this.rootView = rootView;
        this.largeSizeView = largeSizeView;
        this.rootLayout = rootLayout;
        this.normalSizeView = normalSizeView;
        this.smallSizeView = smallSizeView;
        this.wrapperContent = wrapperContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitShenlunAdjustFontSizeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitShenlunAdjustFontSizeFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent with false lets the inflater build layout params from it without
        // adding the view. Attaching happens separately below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.split_shenlun_adjust_font_size_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitShenlunAdjustFontSizeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. For example, if small_size_view is absent, the large and normal lookups succeed,
        // id ends as R.id.small_size_view, and the message names that resource.
        missingId:
        {

            id = R.id.large_size_view;
            TextView largeSizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (largeSizeView == null) {
                break missingId;
            }

            // The root doubles as rootLayout instead of being looked up. A root that is not a
            // ConstraintLayout therefore fails here with a ClassCastException rather than the
            // missing-id error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.normal_size_view;
            TextView normalSizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (normalSizeView == null) {
                break missingId;
            }

            id = R.id.small_size_view;
            TextView smallSizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (smallSizeView == null) {
                break missingId;
            }

            id = R.id.wrapper_content;
            LinearLayout wrapperContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wrapperContent == null) {
                break missingId;
            }

            return new SplitShenlunAdjustFontSizeFragmentBinding((ConstraintLayout) rootView, largeSizeView,
                rootLayout, normalSizeView, smallSizeView, wrapperContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
