/*
 * Binds the episode comment list screen under a FrameLayout root. Its views are a title bar, a
 * pull-to-refresh container from the in.srain.cube ptr library, a recycler list, a hint text and a
 * frame for comment input. bind looks up the five children by id and stops at the first one that
 * is absent, throwing an exception that names it. Otherwise it returns an instance with every
 * field set. The inflate overloads create the tree from the layout and then bind it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeEpisodeCommentListActivityBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    /**
     * This is a FrameLayout distinct from rootView, although both share the same type.
     */
    @NonNull
    public final FrameLayout commentInput;
    @NonNull
    public final TextView hint;
    @NonNull
    public final RecyclerView listView;
    /**
     * This is the ptr library's pull-to-refresh frame. It is only located here, and no refresh
     * handler is attached.
     */
    @NonNull
    public final PtrFrameLayout pullRefreshContainer;
    @NonNull
    public final TitleBar titleBar;

    public KeEpisodeCommentListActivityBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout commentInput, @NonNull TextView hint,
        @NonNull RecyclerView listView, @NonNull PtrFrameLayout pullRefreshContainer,
        @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.hint = hint;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so no layout params come from a container and nothing gets
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeCommentListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view. If attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.ke_episode_comment_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentListActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // The lookup order is comment_input, hint, list_view, pull_refresh_container, title_bar.
        // Breaking out at the first null means only the earliest missing id is reported, for
        // example hint when both hint and list_view are gone.
        missingId: {
            id = R.id.comment_input;
            FrameLayout commentInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pull_refresh_container;
            // findChildViewById calls findViewById on the root's children, which also searches
            // their subtrees, so a child is found at any depth below the root.
            PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new KeEpisodeCommentListActivityBinding((FrameLayout) rootView, commentInput,
                    hint, listView, pullRefreshContainer, titleBar);
        }
        // Only a break reaches this line. getResourceName turns the stored id into its
        // "package:id/name" text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
