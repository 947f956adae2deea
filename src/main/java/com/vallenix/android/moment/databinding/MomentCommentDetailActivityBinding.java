/*
 * Binds the comment detail screen, a LinearLayout root holding a title bar, a comment list view, a
 * frame container, an input text and a shadowed container. Both inflate overloads reach bind,
 * which looks up the five children by id in order. bind throws at the first missing child, so a
 * binding it returns always holds every view. The references are final and set once.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCommentDetailActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommentListView commentListView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView input;

    /**
     * Kept under the name the layout id gives it, resit_expired_container, and resolved as a
     * ShadowLayout.
     */
    @NonNull
    public final ShadowLayout resitExpiredContainer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores references without checks. bind is the path that verifies each view first.
     */
    public MomentCommentDetailActivityBinding(@NonNull LinearLayout rootView,
            @NonNull CommentListView commentListView, @NonNull FrameLayout container, @NonNull TextView input,
            @NonNull ShadowLayout resitExpiredContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.commentListView = commentListView;
        this.container = container;
        this.input = input;
        this.resitExpiredContainer = resitExpiredContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned, while a given parent
        // still supplies layout params. Any attaching is done by the addView that follows.
        View root = inflater.inflate(R.layout.moment_comment_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children below rootView and casts rootView to LinearLayout. A missing id throws
     * NullPointerException naming it, and a view of another type throws ClassCastException at its
     * cast.
     */
    @NonNull
    public static MomentCommentDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out past the return, leaving id at the failed id, so only the first
        // missing view in lookup order is reported.
        missingId: {
            id = R.id.comment_list_view;
            CommentListView commentListView = (CommentListView) ViewBindings.findChildViewById(rootView, id);
            if (commentListView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.input;
            TextView input = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.resit_expired_container;
            ShadowLayout resitExpiredContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (resitExpiredContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all five lookups found their views. A root that is not a
            // LinearLayout fails at this cast.
            return new MomentCommentDetailActivityBinding((LinearLayout) rootView, commentListView, container, input,
                    resitExpiredContainer, titleBar);
        }
        // Turns the id into its package:id/entry name for the message, for example one ending in
        // id/container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
