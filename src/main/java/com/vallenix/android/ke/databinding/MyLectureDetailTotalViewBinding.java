/*
 * Inflates or binds the my_lecture_detail_total_view layout and exposes its two ImageViews and two
 * TextViews under a ConstraintLayout root. inflate always passes the new tree to bind. bind checks
 * the four ids in order and constructs the binding only if none is missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailTotalViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView blueBar;

    /**
     * Filled from R.id.qa. Because the field name and the id differ, search for qa when this
     * lookup fails.
     */
    @NonNull
    public final ImageView qaIcon;

    @NonNull
    public final TextView totalEpisodeCount;

    @NonNull
    public final TextView totalEpisodeTitle;

    public MyLectureDetailTotalViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView blueBar, @NonNull ImageView qaIcon, @NonNull TextView totalEpisodeCount,
            @NonNull TextView totalEpisodeTitle) {
        this.root = rootView;
        this.blueBar = blueBar;
        this.qaIcon = qaIcon;
        this.totalEpisodeCount = totalEpisodeCount;
        this.totalEpisodeTitle = totalEpisodeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root is returned on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTotalViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_detail_total_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTotalViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. On a break it still names the view that was not found.
        int id;
        // Lookups run in order blue_bar, qa, total_episode_count, total_episode_title. Only the
        // first missing one is reported.
        missingId: {
            id = R.id.blue_bar;
            ImageView blueBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (blueBar == null) {
                break missingId;
            }

            id = R.id.qa;
            ImageView qaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qaIcon == null) {
                break missingId;
            }

            id = R.id.total_episode_count;
            TextView totalEpisodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalEpisodeCount == null) {
                break missingId;
            }

            id = R.id.total_episode_title;
            TextView totalEpisodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalEpisodeTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout. A different type
            // throws ClassCastException after all four lookups pass.
            return new MyLectureDetailTotalViewBinding((ConstraintLayout) rootView, blueBar, qaIcon,
                    totalEpisodeCount, totalEpisodeTitle);
        }
        // Converts the failing id to its resource name so the exception message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
