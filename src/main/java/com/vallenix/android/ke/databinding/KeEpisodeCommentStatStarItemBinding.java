/*
 * Binds one row of a star statistic: a LinearLayout root that holds a LinearLayout for displaying
 * stars and a ProgressBar. bind requires both children and returns them with the root, or throws
 * an exception naming the id it could not find. The inflate overloads build the row and then bind
 * it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeEpisodeCommentStatStarItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout displayStarList;
    @NonNull
    public final ProgressBar starProgressBar;

    public KeEpisodeCommentStatStarItemBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout displayStarList, @NonNull ProgressBar starProgressBar) {
        this.rootView = rootView;
        this.displayStarList = displayStarList;
        this.starProgressBar = starProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentStatStarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeCommentStatStarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. A parent, when given, supplies layout params, and
        // it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.ke_episode_comment_stat_star_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentStatStarItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // display_star_list is checked before star_progress_bar. If both are missing, the message
        // names display_star_list.
        missingId: {
            id = R.id.display_star_list;
            LinearLayout displayStarList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (displayStarList == null) {
                break missingId;
            }

            id = R.id.star_progress_bar;
            ProgressBar starProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (starProgressBar == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, separate from displayStarList, or the cast
            // throws.
            return new KeEpisodeCommentStatStarItemBinding((LinearLayout) rootView,
                    displayStarList, starProgressBar);
        }
        // Reached only after a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
