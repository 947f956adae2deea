/*
 * Binds a layout whose root is a LinearLayout holding a RatingBar, a TextView and an FbFlowLayout.
 * inflate builds the tree without attaching it, adds it to the parent only on request, and then
 * delegates to bind. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The views are kept as final fields, so
 * each binding maps to exactly one inflated tree.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCommentFragmentOverallStarContentBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RatingBar commentScoreBar;

    @NonNull
    public final TextView scoreDesc;

    /**
     * bind casts to FbFlowLayout, so the layout must declare that class or a subclass at
     * score_tags.
     */
    @NonNull
    public final FbFlowLayout scoreTags;

    public JpbCommentFragmentOverallStarContentBinding(@NonNull LinearLayout rootView,
            @NonNull RatingBar commentScoreBar, @NonNull TextView scoreDesc,
            @NonNull FbFlowLayout scoreTags) {
        this.rootLayout = rootView;
        this.commentScoreBar = commentScoreBar;
        this.scoreDesc = scoreDesc;
        this.scoreTags = scoreTags;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCommentFragmentOverallStarContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCommentFragmentOverallStarContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_comment_fragment_overall_star_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCommentFragmentOverallStarContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id always holds the lookup in progress, so the failure message after the block can name
        // it.
        missingId: {
            id = R.id.comment_score_bar;
            RatingBar commentScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (commentScoreBar == null) {
                break missingId;
            }

            id = R.id.score_desc;
            TextView scoreDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreDesc == null) {
                break missingId;
            }

            id = R.id.score_tags;
            FbFlowLayout scoreTags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (scoreTags == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are confirmed.
            return new JpbCommentFragmentOverallStarContentBinding((LinearLayout) rootView, commentScoreBar,
                    scoreDesc, scoreTags);
        }
        // Reached only when a lookup broke out of the block; the numeric id becomes its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
