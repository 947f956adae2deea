/*
 * Connects a ScoreAnalysisRender.ScoreVH to the views inflated for its row, filling name, comment,
 * score and bgView by id when the holder binds itself in its constructor. Every lookup is
 * required, so a layout lacking any of the four ids fails at construction rather than later in
 * bind.
 */
package com.vallenix.android.gwy.question.exercise.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import butterknife.internal.Utils;


public class ScoreAnalysisRender$ScoreVH_ViewBinding implements Unbinder {
    public ScoreAnalysisRender.ScoreVH target;

    @UiThread
    public ScoreAnalysisRender$ScoreVH_ViewBinding(ScoreAnalysisRender.ScoreVH target, View view) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(view, R.id.score_analysis_name, "field 'name'", TextView.class);
        target.comment = Utils.findRequiredView(view, R.id.score_analysis_comment, "field 'comment'");
        // The score id is looked up as a DiscreteProgressBar here, unlike the TextView that the VH
        // binding expects for the same id.
        target.score = Utils.findRequiredViewAsType(view, R.id.score_analysis_score, "field 'score'", DiscreteProgressBar.class);
        target.bgView = Utils.findRequiredViewAsType(view, R.id.solution_score_analysis_leaf_bg, "field 'bgView'", RoundCornerShadowLayout.class);
    }

    @CallSuper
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
