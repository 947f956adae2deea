/*
 * Connects VideoScoreBarView's three view fields to views in its layout and clears them again on
 * unbind. ButterKnife.bind(this) in the view creates it, with the view as both target and source.
 */
package com.vallenix.android.split.question.common.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class VideoScoreBarView_ViewBinding implements Unbinder {
    public VideoScoreBarView target;

    @UiThread
    public VideoScoreBarView_ViewBinding(VideoScoreBarView target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has a different type, and the field
        // name is included in the error message.
        target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field \'scoreBar\'", RatingBar.class);
        target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.episode_score_text, "field 'scoreTextView'", TextView.class);
        target.commentCountView = Utils.findRequiredViewAsType(source, R.id.episode_comment_count, "field 'commentCountView'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoScoreBarView target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scoreBar = null;
        target.scoreTextView = null;
        target.commentCountView = null;
    }
}
