/*
 * Holds typed references to the views of the daily-episode list screen: a title bar, a recycler
 * list, a submit container and a submit button, all under a LinearLayout root. The inflate
 * overloads build the view tree and pass it to bind, which can also be called on a tree that
 * already exists. bind finds each child by id in a fixed order. It either returns an instance with
 * every field set or throws an exception that names the first child it could not find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeCommentJpbDailyEpisodeListActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView episodeList;
    @NonNull
    public final ShadowButton submitBtn;
    @NonNull
    public final FrameLayout submitContainer;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the references as given and checks nothing; bind is the path that makes sure none of
     * them is null.
     */
    public KeCommentJpbDailyEpisodeListActivityBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView episodeList, @NonNull ShadowButton submitBtn,
        @NonNull FrameLayout submitContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.episodeList = episodeList;
        this.submitBtn = submitBtn;
        this.submitContainer = submitContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeCommentJpbDailyEpisodeListActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached,
        // so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeCommentJpbDailyEpisodeListActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view. A non-null parent is used only to build
        // the root's layout params, and attaching is done by addView below. When attachToParent is
        // true, parent must be non-null because it is dereferenced.
        View root = inflater.inflate(R.layout.ke_comment_jpb_daily_episode_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeCommentJpbDailyEpisodeListActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Each lookup breaks out of this labeled block at its first null, which skips the return
        // below. Control therefore reaches the throw only with id still holding the view that was
        // missing. Lookups run in the order episode_list, submit_btn, submit_container, title_bar.
        // If both submit_btn and title_bar are absent, only submit_btn is reported.
        missingId: {
            id = R.id.episode_list;
            // If a view with this id exists but has another class, this cast throws
            // ClassCastException instead of the NullPointerException below.
            RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            ShadowButton submitBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.submit_container;
            FrameLayout submitContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (submitContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws.
            return new KeCommentJpbDailyEpisodeListActivityBinding((LinearLayout) rootView,
                    episodeList, submitBtn, submitContainer, titleBar);
        }
        // getResourceName turns the numeric id back into its "package:id/name" form, for example
        // one ending in id/title_bar, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
