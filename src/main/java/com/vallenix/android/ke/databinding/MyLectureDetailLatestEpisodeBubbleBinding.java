/*
 * Binds the latest-episode bubble layout, whose ConstraintLayout root holds an arrow image and a
 * text view. inflate builds the view tree and hands it to bind, and bind returns a binding only
 * when both children are found by id. Otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class MyLectureDetailLatestEpisodeBubbleBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView latestEpisodeArrow;

    @NonNull
    public final TextView latestEpisodeText;

    public MyLectureDetailLatestEpisodeBubbleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView latestEpisodeArrow, @NonNull TextView latestEpisodeText) {
        this.rootView = rootView;
        this.latestEpisodeArrow = latestEpisodeArrow;
        this.latestEpisodeText = latestEpisodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the bubble is created detached with its root layout attributes
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; with true, the root is added to
        // parent afterwards, then bound.
        View root = inflater.inflate(R.layout.my_lecture_detail_latest_episode_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding bind(@NonNull View rootView) {
        // The first lookup that fails breaks out with its id, which is reported below.
        int id;
        // Arrow is looked up before text, so when both are absent the message names
        // latest_episode_arrow.
        missingId: {
            id = R.id.latest_episode_arrow;
            ImageView latestEpisodeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (latestEpisodeArrow == null) {
                break missingId;
            }

            id = R.id.latest_episode_text;
            TextView latestEpisodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latestEpisodeText == null) {
                break missingId;
            }

            // Only two children are required; any other views in the layout stay reachable only
            // through getRoot().
            return new MyLectureDetailLatestEpisodeBubbleBinding((ConstraintLayout) rootView,
                    latestEpisodeArrow, latestEpisodeText);
        }
        // The resource name turns the failing id into readable text, for example one ending in
        // "id/latest_episode_text" when only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
