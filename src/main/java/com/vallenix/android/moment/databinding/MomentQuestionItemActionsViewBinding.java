/*
 * Binds the seven child views of a question item's action row, such as the like, comment and read
 * counts, to final fields. There is no inflate method, so callers must already have the root view,
 * often from an include or an inflated parent, and pass it to bind. Bind looks each child up in
 * field order and either builds the binding or throws, naming the first missing id.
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

public final class MomentQuestionItemActionsViewBinding implements RootViewProvider {
    /**
     * Kept as a plain View, and bind does not cast it, so any view class can be the root.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ConstraintLayout actionsContainer;

    @NonNull
    public final TextView commentCountView;

    /**
     * A ConstraintLayout Group is itself a view in the hierarchy, so it is looked up and checked
     * like the other children.
     */
    @NonNull
    public final Group countGroup;

    /**
     * A Space, so it draws nothing; it is bound like the visible views and must be present for
     * bind to succeed.
     */
    @NonNull
    public final Space likeAnchor;

    @NonNull
    public final ImageView likeAnimView;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final TextView readCountView;

    /**
     * Stores the arguments as given, without null checks; only bind guarantees they are non-null.
     */
    public MomentQuestionItemActionsViewBinding(@NonNull View root,
            @NonNull ConstraintLayout actionsContainer, @NonNull TextView commentCountView,
            @NonNull Group countGroup, @NonNull Space likeAnchor, @NonNull ImageView likeAnimView,
            @NonNull TextView likeCountView, @NonNull TextView readCountView) {
        this.root = root;
        this.actionsContainer = actionsContainer;
        this.commentCountView = commentCountView;
        this.countGroup = countGroup;
        this.likeAnchor = likeAnchor;
        this.likeAnimView = likeAnimView;
        this.likeCountView = likeCountView;
        this.readCountView = readCountView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Sets id before each lookup, so a break leaves it naming the view that was not found. For
     * example, if actions_container and comment_count_view exist but count_group does not, the
     * exception names count_group and the remaining four ids are not checked.
     */
    @NonNull
    public static MomentQuestionItemActionsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Normal exit is only through the return, so reaching the code after this block means a
        // required view was not found.
        missingId: {
            id = R.id.actions_container;
            ConstraintLayout actionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.comment_count_view;
            TextView commentCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentCountView == null) {
                break missingId;
            }

            id = R.id.count_group;
            Group countGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (countGroup == null) {
                break missingId;
            }

            id = R.id.like_anchor;
            Space likeAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (likeAnchor == null) {
                break missingId;
            }

            id = R.id.like_anim_view;
            ImageView likeAnimView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (likeAnimView == null) {
                break missingId;
            }

            id = R.id.like_count_view;
            TextView likeCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (likeCountView == null) {
                break missingId;
            }

            id = R.id.read_count_view;
            TextView readCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (readCountView == null) {
                break missingId;
            }

            // The root is passed uncast, so unlike layouts with a LinearLayout root, this step
            // cannot fail.
            return new MomentQuestionItemActionsViewBinding(rootView, actionsContainer,
                    commentCountView, countGroup, likeAnchor, likeAnimView, likeCountView,
                    readCountView);
        }
        // Converts the int id to a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
