/*
 * Connects a ScoreAnalysisRender.VH to its row views; the one class serves both the leaf and the
 * item layout the adapter inflates, and unbind nulls the target and all four fields.
 */
package com.vallenix.android.gwy.question.exercise.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import butterknife.internal.Utils;


public class ScoreAnalysisRender$VH_ViewBinding implements Unbinder {
    public ScoreAnalysisRender.VH target;

    @UiThread
    public ScoreAnalysisRender$VH_ViewBinding(ScoreAnalysisRender.VH target,View view) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(view, R.id.score_analysis_name, "field 'name'", TextView.class);
        target.comment = Utils.findRequiredView(view, R.id.score_analysis_comment, "field 'comment'");
        target.score = Utils.findRequiredViewAsType(view, R.id.score_analysis_score, "field 'score'", TextView.class);
        // bgView is optional: a layout without this id leaves it null instead of throwing, and
        // VH.bind checks for null to choose its styling, while name, comment and score stay
        // required.
        target.bgView = Utils.findOptionalViewAsType(view, R.id.solution_score_analysis_leaf_bg, "field 'bgView'", RoundCornerShadowLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScoreAnalysisRender.VH target=this.target;
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.name=null;
        target.comment=null;
        target.score=null;
        target.bgView=null;
    }
}
