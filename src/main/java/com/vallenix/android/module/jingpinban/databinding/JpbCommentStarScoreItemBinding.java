/*
 * Binds a ConstraintLayout row holding a RatingBar and two TextViews, looked up as item_title and
 * item_star_desc. inflate builds the row unattached, attaches it on request, and then calls bind.
 * bind can also be used directly on a tree that is already inflated. It looks up the three ids in
 * order and throws a NullPointerException naming the first one that is absent. The rating bar type
 * comes from the project's ui package, not the platform widget, so the view at item_rating_bar
 * must be that class.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCommentStarScoreItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RatingBar itemRatingBar;

    @NonNull
    public final TextView itemStarDesc;

    @NonNull
    public final TextView itemTitle;

    public JpbCommentStarScoreItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RatingBar itemRatingBar, @NonNull TextView itemStarDesc,
            @NonNull TextView itemTitle) {
        this.rootLayout = rootView;
        this.itemRatingBar = itemRatingBar;
        this.itemStarDesc = itemStarDesc;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCommentStarScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCommentStarScoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the check below does it and needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_comment_star_score_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCommentStarScoreItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block with id set to the lookup that failed.
        missingId: {
            // The rating bar is checked first, so if it and the title are both absent only
            // item_rating_bar appears in the message.
            id = R.id.item_rating_bar;
            RatingBar itemRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (itemRatingBar == null) {
                break missingId;
            }

            id = R.id.item_star_desc;
            TextView itemStarDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStarDesc == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root type fails with ClassCastException instead.
            return new JpbCommentStarScoreItemBinding((ConstraintLayout) rootView, itemRatingBar,
                    itemStarDesc, itemTitle);
        }
        // Turns the failing numeric id into its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
