/*
 * Assigns a VH row's views by id when constructed and nulls them on unbind; a second unbind
 * throws. name, comment and score are required and fail construction when absent, and score here
 * is a TextView, unlike the progress bar in ScoreVH.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import butterknife.internal.Utils;


public class ScoreAnalysisRender$VH_ViewBinding implements Unbinder {
  public ScoreAnalysisRender.VH target;

  @UiThread
  public ScoreAnalysisRender$VH_ViewBinding(ScoreAnalysisRender.VH target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.score_analysis_name, "field 'name'", TextView.class);
    target.comment = Utils.findRequiredView(source, R.id.score_analysis_comment, "field 'comment'");
    target.score = Utils.findRequiredViewAsType(source, R.id.score_analysis_score, "field 'score'", TextView.class);
    // bgView is optional: it stays null when the layout lacks that id, and VH.bind checks for that
    // null before using it.
    target.bgView = Utils.findOptionalViewAsType(source, R.id.solution_score_analysis_leaf_bg, "field 'bgView'", RoundCornerShadowLayout.class);
  }

    @Override
    public void unbind() {
        ScoreAnalysisRender.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.comment = null;
        target.score = null;
        target.bgView = null;
    }
}
