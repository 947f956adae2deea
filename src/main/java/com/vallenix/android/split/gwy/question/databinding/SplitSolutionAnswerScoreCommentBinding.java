/*
 * Binds the answer score comment layout. Its FrameLayout root holds a close image, a UbbView
 * comment inside a NestedScrollView, a ConstraintLayout content group, a title, and a constraint
 * Group over title views. Both inflate overloads create the tree and pass it to bind. bind checks
 * six ids in a fixed order and stops at the first absent one, throwing with its resource name.
 * Otherwise it returns an instance in which rootFrame and contentFrame both refer to the root.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerScoreCommentBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView closeView;
    /**
     * Assigned from the constructor parameter named comment, which bind fills from the
     * R.id.comment lookup.
     */
    @NonNull
    public final UbbView commentView;
    @NonNull
    public final NestedScrollView commentContainer;
    /**
     * bind sets this to the root view itself, so it is the same object as rootFrame.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout contentGroup;
    @NonNull
    public final TextView titleView;
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to the views it
     * references. Changing this field's visibility therefore affects those views rather than just
     * one.
     */
    @NonNull
    public final Group titleGroup;

    public SplitSolutionAnswerScoreCommentBinding(@NonNull FrameLayout rootFrame,
                                                   @NonNull ImageView closeView,
                                                   @NonNull UbbView comment,
                                                   @NonNull NestedScrollView commentContainer,
                                                   @NonNull FrameLayout contentFrame,
                                                   @NonNull ConstraintLayout contentGroup,
                                                   @NonNull TextView titleView,
                                                   @NonNull Group titleGroup) {
        this.rootFrame = rootFrame;
        this.closeView = closeView;
        this.commentView = comment;
        this.commentContainer = commentContainer;
        this.contentFrame = contentFrame;
        this.contentGroup = contentGroup;
        this.titleView = titleView;
        this.titleGroup = titleGroup;
    }

    @Override
    @NonNull public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static SplitSolutionAnswerScoreCommentBinding bind(@NonNull View rootView) {
        // Lookups run in the order close, comment, comment_container, content_group, title,
        // title_group. For example, if title is missing, title_group is never looked up and the
        // message names title.
        int id;
        missingId: {
            id = R.id.close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.comment;
            UbbView comment = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.comment_container;
            NestedScrollView commentContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            // The root is cast midway through the lookups. A root that is not a FrameLayout throws
            // ClassCastException only after close, comment and comment_container were all found.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = R.id.content_group;
            ConstraintLayout contentGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.title_group;
            // Group is a View subclass, so the usual id lookup finds it like any other child.
            Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (titleGroup == null) {
                break missingId;
            }

            return new SplitSolutionAnswerScoreCommentBinding((FrameLayout) rootView, closeView, comment,
                    commentContainer, contentFrame, contentGroup, titleView, titleGroup);
        }
        // Reached only via a break, with id equal to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionAnswerScoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionAnswerScoreCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater create matching layout params while the root stays detached.
        View root = inflater.inflate(R.layout.split_solution_answer_score_comment, parent, false);
        // A true flag needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
