/*
 * Binds an already inflated view tree holding a comment count TextView, a comment ImageView, a
 * score TextView and a RatingBar. There is no inflate method, so the caller inflates the layout
 * and passes its root to bind. bind keeps that root typed as View and looks up the four children
 * in order. The holder built from them exposes each child as a final field.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoScoreBarViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView episodeCommentCount;

    @NonNull
    public final ImageView episodeCommentIcon;

    @NonNull
    public final TextView episodeScoreText;

    @NonNull
    public final RatingBar scoreBar;

    /**
     * Only stores references and makes no null checks, so the non-null contract rests on bind or
     * on whoever calls this directly.
     */
    public VideoScoreBarViewBinding(@NonNull View rootView, @NonNull TextView episodeCommentCount, @NonNull ImageView episodeCommentIcon, @NonNull TextView episodeScoreText, @NonNull RatingBar scoreBar) {
        this.rootView = rootView;
        this.episodeCommentCount = episodeCommentCount;
        this.episodeCommentIcon = episodeCommentIcon;
        this.episodeScoreText = episodeScoreText;
        this.scoreBar = scoreBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoScoreBarViewBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup, and a break names this ID in the exception.
        // Example: if count, icon and score text are found but score_bar is absent, id is left
        // equal to R.id.score_bar.
        int id;
        missingId: {
            id = R.id.episode_comment_count;
            TextView episodeCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeCommentCount == null) {
                break missingId;
            }
            id = R.id.episode_comment_icon;
            ImageView episodeCommentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (episodeCommentIcon == null) {
                break missingId;
            }
            id = R.id.episode_score_text;
            TextView episodeScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeScoreText == null) {
                break missingId;
            }
            id = R.id.score_bar;
            // This RatingBar is com.vallenix.android.ui.RatingBar, not the platform widget. A view of
            // another class at score_bar throws a ClassCastException.
            RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }
            // rootView is passed without a cast, so any View class is accepted as the root here.
            return new VideoScoreBarViewBinding(rootView, episodeCommentCount, episodeCommentIcon, episodeScoreText, scoreBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message, so a mismatch between the layout and this
        // class shows up at bind time, not at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
