/*
 * Binds the favorite_episode_list_header layout, a ConstraintLayout root holding a batch download
 * text and an episode count text. Callers either inflate it, which creates the tree and hands it
 * to bind, or bind an existing tree directly. bind checks the two ids in order and throws naming
 * the first absent one.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FavoriteEpisodeListHeaderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView batchDownload;

    @NonNull
    public final TextView episodeCount;

    public FavoriteEpisodeListHeaderBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView batchDownload,
        @NonNull TextView episodeCount
    ) {
        this.rootLayout = rootLayout;
        this.batchDownload = batchDownload;
        this.episodeCount = episodeCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FavoriteEpisodeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent is passed only for layout params. Attachment happens afterwards by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.favorite_episode_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListHeaderBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.batch_download;
            // The lookup searches below the root only. A null here, including when rootView is not
            // a ViewGroup, leads to the missing-view error for batch_download.
            TextView batchDownload = ViewBindings.findChildViewById(rootView, id);
            if (batchDownload == null) {
                break missingId;
            }

            id = R.id.episode_count;
            TextView episodeCount = ViewBindings.findChildViewById(rootView, id);
            if (episodeCount == null) {
                break missingId;
            }

            // Example: with batch_download present but episode_count absent, id holds
            // R.id.episode_count at the break and the message names it. The root is cast only when
            // both are found.
            return new FavoriteEpisodeListHeaderBinding((ConstraintLayout) rootView, batchDownload, episodeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
