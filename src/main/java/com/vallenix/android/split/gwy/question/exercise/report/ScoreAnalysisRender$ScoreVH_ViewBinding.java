/*
 * Assigns the four views of a ScoreVH row by id when constructed and nulls them on unbind. Every
 * lookup is required, so the inflated layout must hold all four ids with matching types, or
 * construction throws naming the field. After unbind the target is dropped, so a second unbind
 * throws.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import butterknife.internal.Utils;


public class ScoreAnalysisRender$ScoreVH_ViewBinding implements Unbinder {
  public ScoreAnalysisRender.ScoreVH target;

  @UiThread
  public ScoreAnalysisRender$ScoreVH_ViewBinding(ScoreAnalysisRender.ScoreVH target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.score_analysis_name, "field 'name'", TextView.class);
    // comment is kept as a plain View with no cast, so any view type at that id is accepted.
    target.comment = Utils.findRequiredView(source, R.id.score_analysis_comment, "field 'comment'");
    target.score = Utils.findRequiredViewAsType(source, R.id.score_analysis_score, "field 'score'", DiscreteProgressBar.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.solution_score_analysis_leaf_bg, "field 'bgView'", RoundCornerShadowLayout.class);
  }

    @Override
    public void unbind() {
        ScoreAnalysisRender.ScoreVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.comment = null;
        target.score = null;
        target.bgView = null;
    }
}
