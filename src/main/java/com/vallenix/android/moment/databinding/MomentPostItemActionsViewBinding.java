/*
 * Holds typed references to the views of a post's action row, resolved once from a root view so
 * callers do not repeat lookups. The static bind method searches the root's children for seven
 * required IDs in a fixed order. Only when every one is found does it pass them all to the
 * constructor. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException. There is no inflate method here, so callers must supply a root that is
 * already inflated.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostItemActionsViewBinding implements RootViewProvider {
    /**
     * The view handed to bind, kept as a plain View because bind never checks or casts its type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout actionsContainer;

    @NonNull
    public final TextView commentCountView;

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group countGroup;

    @NonNull
    public final TextView forwardCountView;

    @NonNull
    public final Space likeAnchor;

    @NonNull
    public final ImageView likeAnimView;

    @NonNull
    public final TextView likeCountView;

    public MomentPostItemActionsViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout actionsContainer, @NonNull TextView commentCountView,
            @NonNull Group countGroup, @NonNull TextView forwardCountView,
            @NonNull Space likeAnchor, @NonNull ImageView likeAnimView,
            @NonNull TextView likeCountView) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.commentCountView = commentCountView;
        this.countGroup = countGroup;
        this.forwardCountView = forwardCountView;
        this.likeAnchor = likeAnchor;
        this.likeAnimView = likeAnimView;
        this.likeCountView = likeCountView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostItemActionsViewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the first view that
        // was not found.
        int id;
        // Leaving this labelled block early skips the constructor and falls through to the error
        // below. For example, if comment_count_view and like_anchor were both absent, only
        // comment_count_view is reported, because the search stops there.
        missingId: {
            id = R.id.actions_container;
            ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.comment_count_view;
            TextView commentCountView = ViewBindings.findChildViewById(rootView, id);
            if (commentCountView == null) {
                break missingId;
            }

            id = R.id.count_group;
            Group countGroup = ViewBindings.findChildViewById(rootView, id);
            if (countGroup == null) {
                break missingId;
            }

            id = R.id.forward_count_view;
            TextView forwardCountView = ViewBindings.findChildViewById(rootView, id);
            if (forwardCountView == null) {
                break missingId;
            }

            id = R.id.like_anchor;
            Space likeAnchor = ViewBindings.findChildViewById(rootView, id);
            if (likeAnchor == null) {
                break missingId;
            }

            id = R.id.like_anim_view;
            ImageView likeAnimView = ViewBindings.findChildViewById(rootView, id);
            if (likeAnimView == null) {
                break missingId;
            }

            id = R.id.like_count_view;
            TextView likeCountView = ViewBindings.findChildViewById(rootView, id);
            if (likeCountView == null) {
                break missingId;
            }

            return new MomentPostItemActionsViewBinding(rootView, actionsContainer, commentCountView,
                    countGroup, forwardCountView, likeAnchor, likeAnimView, likeCountView);
        }
        // Turns the numeric ID into its full resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
