/*
 * ButterKnife binding for CetQuestionSourceView. The constructor resolves the keypoint text, the
 * popularity caption, the RatingBar and the source text in source by id and assigns them to the
 * target, failing if any is missing or of another type. unbind releases those references and the
 * target.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class CetQuestionSourceView_ViewBinding implements Unbinder {
    public CetQuestionSourceView target;

    @UiThread
    public CetQuestionSourceView_ViewBinding(CetQuestionSourceView target, View source) {
        this.target = target;

        target.keypointTv = Utils.findRequiredViewAsType(source, R.id.question_keypoint_tv, "field 'keypointTv'", TextView.class);
        target.hotTv = Utils.findRequiredViewAsType(source, R.id.question_hot_tv, "field 'hotTv'", TextView.class);
        target.hotRatingbar = Utils.findRequiredViewAsType(source, R.id.question_hot_ratingbar, "field 'hotRatingbar'", RatingBar.class);
        target.sourceTv = Utils.findRequiredViewAsType(source, R.id.question_source_tv, "field 'sourceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CetQuestionSourceView target = this.target;
        // The target is nulled on the first unbind, so calling it a second time raises an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keypointTv = null;
        target.hotTv = null;
        target.hotRatingbar = null;
        target.sourceTv = null;
    }
}
