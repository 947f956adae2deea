/*
 * Binds a CetEpisodeScoreView's rating bar and count text to the views with matching ids inside
 * source and fails if either is missing or has another type. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class CetEpisodeScoreView_ViewBinding implements Unbinder {
    @UiThread
    public CetEpisodeScoreView_ViewBinding(CetEpisodeScoreView target, View source) {
        this.target = target;
        target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'scoreBar'", RatingBar.class);
        target.commentCountTv = Utils.findRequiredViewAsType(source, R.id.episode_comment_count, "field 'commentCountTv'", TextView.class);
    }

    public CetEpisodeScoreView target;

    @Override
    public void unbind() {
        CetEpisodeScoreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scoreBar = null;
        target.commentCountTv = null;
    }
}
