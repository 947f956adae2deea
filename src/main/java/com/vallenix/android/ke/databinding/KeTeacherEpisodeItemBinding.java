/*
 * Binds the ke_teacher_episode_item layout: a ConstraintLayout holding text views for the comment
 * count, episode name, score and time, a RatingBar and a divider view. bind checks the six child
 * views in the order they are declared. It throws with the resource name of the first one missing.
 * The inflate overloads inflate the layout and pass its root to bind.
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
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeTeacherEpisodeItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView episodeName;

    @NonNull
    public final RatingBar episodeScoreBar;

    @NonNull
    public final TextView episodeScoreText;

    @NonNull
    public final TextView episodeTime;

    /**
     * This is not a separate child. bind fills it with the root itself, so itemLayout and rootView
     * refer to the same object.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Held as a plain View; bind applies no narrower cast to it.
     */
    @NonNull
    public final View scoreDivider;

    public KeTeacherEpisodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentCount, @NonNull TextView episodeName, @NonNull RatingBar episodeScoreBar, @NonNull TextView episodeScoreText, @NonNull TextView episodeTime, @NonNull ConstraintLayout itemLayout, @NonNull View scoreDivider) {
        this.rootView = rootView;
        this.commentCount = commentCount;
        this.episodeName = episodeName;
        this.episodeScoreBar = episodeScoreBar;
        this.episodeScoreText = episodeScoreText;
        this.episodeTime = episodeTime;
        this.itemLayout = itemLayout;
        this.scoreDivider = scoreDivider;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeTeacherEpisodeItemBinding bind(@NonNull View rootView) {
        // id is updated before every lookup and read only on the failure path, so the thrown
        // message names the first view that returned null. For example, with comment_count present
        // but episode_name absent, the message carries episode_name's resource name and the rest
        // are skipped.
        int id = R.id.comment_count;
        TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (commentCount != null) {
            id = R.id.episode_name;
            TextView episodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeName != null) {
                id = R.id.episode_score_bar;
                RatingBar episodeScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                if (episodeScoreBar != null) {
                    id = R.id.episode_score_text;
                    TextView episodeScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (episodeScoreText != null) {
                        id = R.id.episode_time;
                        TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (episodeTime != null) {
                            // The root doubles as itemLayout, so this step has no lookup or null
                            // check, and id stays at episode_time until the next step reassigns
                            // it.
                            ConstraintLayout itemLayout = (ConstraintLayout) rootView;
                            id = R.id.score_divider;
                            View scoreDivider = ViewBindings.findChildViewById(rootView, id);
                            if (scoreDivider != null) {
                                // Reached only when all six lookups succeed. rootView and
                                // itemLayout both receive the same ConstraintLayout.
                                return new KeTeacherEpisodeItemBinding((ConstraintLayout) rootView, commentCount, episodeName, episodeScoreBar, episodeScoreText, episodeTime, itemLayout, scoreDivider);
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup lands here; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeTeacherEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTeacherEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching so its layout params fit that
        // parent, then added by hand. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ke_teacher_episode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
