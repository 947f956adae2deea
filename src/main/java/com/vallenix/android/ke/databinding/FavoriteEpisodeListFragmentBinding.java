/*
 * Binds the favorite_episode_list_fragment layout: a ConstraintLayout root with a RecyclerView, a
 * bottom shadow view, a constraint Group and a bottom edit bar. The edit bar is an included layout
 * with its own binding. bind checks the four ids in order, builds the nested edit-bar binding from
 * the view it finds, and throws naming the first id it cannot find. inflate only creates the tree
 * and delegates to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FavoriteEpisodeListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomCardShadow;

    /**
     * Holds the binding for the included edit bar, so its inner views are reached through this
     * object rather than as one plain view.
     */
    @NonNull
    public final KeEditDeleteViewBinding bottomEditBar;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references rather than
     * containing them.
     */
    @NonNull
    public final Group bottomViewGroup;

    @NonNull
    public final RecyclerView recyclerView;

    public FavoriteEpisodeListFragmentBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull View bottomCardShadow,
        @NonNull KeEditDeleteViewBinding bottomEditBar,
        @NonNull Group bottomViewGroup,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.bottomCardShadow = bottomCardShadow;
        this.bottomEditBar = bottomEditBar;
        this.bottomViewGroup = bottomViewGroup;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FavoriteEpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached, so a parent, when given, only supplies layout params.
        // attachToParent true then adds the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.favorite_episode_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListFragmentBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.bottom_card_shadow;
            View bottomCardShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardShadow == null) {
                break missingId;
            }

            id = R.id.bottom_edit_bar;
            View bottomEditBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomEditBar == null) {
                break missingId;
            }
            // The nested binding receives only the found view. It runs before bottom_view_group
            // and recycler_view are checked.
            KeEditDeleteViewBinding binding_bottomEditBar = KeEditDeleteViewBinding.bind(bottomEditBar);

            id = R.id.bottom_view_group;
            Group bottomViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewGroup == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast comes after all four lookups. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FavoriteEpisodeListFragmentBinding((ConstraintLayout) rootView, bottomCardShadow,
                    binding_bottomEditBar, bottomViewGroup, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
