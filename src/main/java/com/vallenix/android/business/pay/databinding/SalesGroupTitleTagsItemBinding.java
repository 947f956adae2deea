/*
 * Maps the sales_group_title_tags_item layout onto typed fields: a ConstraintLayout root with a
 * LinearLayout and three TextViews. The inflate overloads funnel into bind, which checks every
 * required id before it constructs anything. The result is an immutable holder whose fields are
 * all set, which callers can keep for the life of the view.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupTitleTagsItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout moreViewContainer;

    @NonNull
    public final TextView moreViewText;

    @NonNull
    public final TextView titleTagsTags;

    @NonNull
    public final TextView titleTagsTitle;

    /**
     * The constructor takes the views in the same order bind finds them and stores them as given.
     */
    public SalesGroupTitleTagsItemBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout moreViewContainer, @NonNull TextView moreViewText, @NonNull TextView titleTagsTags, @NonNull TextView titleTagsTitle) {
        this.root = root;
        this.moreViewContainer = moreViewContainer;
        this.moreViewText = moreViewText;
        this.titleTagsTags = titleTagsTags;
        this.titleTagsTitle = titleTagsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesGroupTitleTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps only the layout params the inflater can create on its own
        // and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesGroupTitleTagsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater size the root's layout
        // params for that parent. The manual addView below then attaches it only when requested,
        // and this needs a non-null parent.
        View root = inflater.inflate(R.layout.sales_group_title_tags_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesGroupTitleTagsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so breaking out leaves id at the failed lookup.
        // For example, if more_view_text is absent, the break happens at the second step, id still
        // equals R.id.more_view_text, and the last two ids are never searched.
        missingId: {
            id = R.id.more_view_container;
            LinearLayout moreViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreViewContainer == null) {
                break missingId;
            }

            id = R.id.more_view_text;
            TextView moreViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreViewText == null) {
                break missingId;
            }

            id = R.id.title_tags_tags;
            TextView titleTagsTags = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTagsTags == null) {
                break missingId;
            }

            id = R.id.title_tags_title;
            TextView titleTagsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTagsTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new SalesGroupTitleTagsItemBinding((ConstraintLayout) rootView, moreViewContainer, moreViewText, titleTagsTags, titleTagsTitle);
        }
        // Runs only after a break; resolving the id's name makes the thrown message identify the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
