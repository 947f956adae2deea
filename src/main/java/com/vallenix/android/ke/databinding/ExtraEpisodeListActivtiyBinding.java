/*
 * Binds the views of the extra_episode_list_activtiy layout into typed final fields, so callers
 * reach the title bar, list, download container and bubble without repeated lookups. Callers
 * either inflate, which builds the view tree and then binds it, or call bind on a tree they
 * already have. Both paths end in bind, which looks up each required child by id and stops at the
 * first one it cannot find, naming it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExtraEpisodeListActivtiyBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout downloadSelectContainer;

    /**
     * Holds the nested bubble layout's own binding, so its inner views are reached through this
     * field rather than as one plain view.
     */
    @NonNull
    public final MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    public ExtraEpisodeListActivtiyBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull FrameLayout downloadSelectContainer,
        @NonNull MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble,
        @NonNull RecyclerView recyclerView,
        @NonNull TitleBar titleBar
    ) {
        this.rootLayout = rootLayout;
        this.downloadSelectContainer = downloadSelectContainer;
        this.latestEpisodeBubble = latestEpisodeBubble;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExtraEpisodeListActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraEpisodeListActivtiyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed with false so the inflater sizes the root with the parent's layout
        // params without attaching it. Attaching is done by hand below, so attachToParent true
        // requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.extra_episode_list_activtiy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraEpisodeListActivtiyBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.download_select_container;
            FrameLayout downloadSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (downloadSelectContainer == null) {
                break missingId;
            }

            id = R.id.latest_episode_bubble;
            View latestEpisodeBubble = ViewBindings.findChildViewById(rootView, id);
            if (latestEpisodeBubble == null) {
                break missingId;
            }
            // The nested binding is built only once its view is found. The lookups after it still
            // run in order, so the first missing id in this sequence is the one reported.
            MyLectureDetailLatestEpisodeBubbleBinding binding_latestEpisodeBubble = MyLectureDetailLatestEpisodeBubbleBinding.bind(latestEpisodeBubble);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new ExtraEpisodeListActivtiyBinding((ConstraintLayout) rootView, downloadSelectContainer, binding_latestEpisodeBubble, recyclerView,
                    titleBar);
        }
        // Example: with no title_bar child, id still holds R.id.title_bar at the break, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
