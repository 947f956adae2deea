/*
 * Binds the im_search_subtype_header layout: a header title, a right arrow image and a show-more
 * text under a ConstraintLayout root. inflate creates the tree and calls bind, which fetches the
 * three children by id in order. The binding is built only when none is null. The first missing
 * one ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImSearchSubtypeHeaderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final TextView showMore;

    public ImSearchSubtypeHeaderBinding(@NonNull ConstraintLayout root,
            @NonNull TextView headerTitle, @NonNull ImageView rightArrow,
            @NonNull TextView showMore) {
        this.root = root;
        this.headerTitle = headerTitle;
        this.rightArrow = rightArrow;
        this.showMore = showMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImSearchSubtypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImSearchSubtypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the new root to parent with the layout params created from it,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.im_search_subtype_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImSearchSubtypeHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Example: if right_arrow is absent, id is right_arrow when the break happens and
        // show_more is never looked up. The message then names right_arrow.
        missingId: {
            id = R.id.header_title;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.show_more;
            TextView showMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            // The root cast is reached only after all three lookups succeed, so a wrong root type
            // shows up as ClassCastException, not as the missing-view message.
            return new ImSearchSubtypeHeaderBinding((ConstraintLayout) rootView, headerTitle,
                    rightArrow, showMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
