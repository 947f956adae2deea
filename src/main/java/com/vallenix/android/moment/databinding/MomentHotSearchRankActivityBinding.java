/*
 * Binds moment_hot_search_rank_activity, a ConstraintLayout root, to a RecyclerView, a Space, a
 * TitleBar and an ImageView. inflate builds the tree unattached, adds it to parent on request, and
 * calls bind. bind resolves list_view, space, title_bar and top_bg in that order. It stops at the
 * first missing one with a NullPointerException that names it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotSearchRankActivityBinding implements RootViewProvider {
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Space draws nothing, yet bind still requires it, so removing it from the layout makes bind
     * throw.
     */
    @NonNull
    public final Space space;

    /**
     * The lookup result is cast to TitleBar, so the layout must declare that class, or a subclass
     * of it, under title_bar.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    /**
     * Parameter order matches bind's lookup order and not the order of the fields.
     */
    public MomentHotSearchRankActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView listView,
            @NonNull Space space,
            @NonNull TitleBar titleBar,
            @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.listView = listView;
        this.space = space;
        this.titleBar = titleBar;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotSearchRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent suits a root that has no container yet. Its XML layout_ attributes are not
        // applied until it gets a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotSearchRankActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root and not parent.
        View root = inflater.inflate(R.layout.moment_hot_search_rank_activity, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotSearchRankActivityBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        // For example, if list_view and space are found but title_bar is not, the third break
        // leaves id as R.id.title_bar for the message.
        missingId: {
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout.
            return new MomentHotSearchRankActivityBinding((ConstraintLayout) rootView, listView,
                    space, titleBar, topBg);
        }
        // getResourceName produces the full resource name of the failing id, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
