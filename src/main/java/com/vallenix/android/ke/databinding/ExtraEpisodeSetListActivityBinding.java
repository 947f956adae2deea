/*
 * Holds typed references to the extra_episode_set_list_activity layout: its ConstraintLayout root,
 * a RecyclerView and the title bar. inflate builds the tree and hands it to bind. bind can also be
 * called alone on a tree that is already inflated, and it checks the two children in a fixed order
 * before building the object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExtraEpisodeSetListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This field is looked up by the layout id extra_episode_set_list, so a missing list is
     * reported under that id and not under this field's name.
     */
    @NonNull
    public final RecyclerView episodeSetList;

    @NonNull
    public final TitleBar titleBar;

    public ExtraEpisodeSetListActivityBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull RecyclerView episodeSetList,
        @NonNull TitleBar titleBar
    ) {
        this.rootLayout = rootLayout;
        this.episodeSetList = episodeSetList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExtraEpisodeSetListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraEpisodeSetListActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached so that bind runs on it first. attachToParent true adds
        // it to parent by hand and needs parent to be non-null.
        View root = inflater.inflate(R.layout.extra_episode_set_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraEpisodeSetListActivityBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.extra_episode_set_list;
            // findChildViewById searches only below rootView and returns null when no descendant
            // carries the id. The checks here turn that null into the named failure.
            RecyclerView episodeSetList = ViewBindings.findChildViewById(rootView, id);
            if (episodeSetList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Both children must exist before the root is cast. A root of another type fails with
            // ClassCastException instead of the missing-view message.
            return new ExtraEpisodeSetListActivityBinding((ConstraintLayout) rootView, episodeSetList, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
