/*
 * Connects each @BindView field of BaseReportActivity to its view and clears those fields again.
 * The constructor looks up every id under the given source view, checking the type where a cast is
 * needed, and ButterKnife's helpers fail with the quoted field name when a view is absent. unbind
 * releases the target and sets every field back to null; the stored target marks whether bindings
 * are still live.
 */
package com.vallenix.android.cet.exercise.ability.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.ForecastScoreView;
import com.opensource.svgaplayer.SVGAImageView;
import butterknife.internal.Utils;


public class BaseReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  public BaseReportActivity target;

  @UiThread
  public BaseReportActivity_ViewBinding(BaseReportActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Looked up as a plain View, so no type check is made, matching the field's declared View
    // type.
    target.titleBg = Utils.findRequiredView(source, R.id.home_title_bg, "field 'titleBg'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.headBgView = Utils.findRequiredViewAsType(source, R.id.report_head_bg, "field 'headBgView'", ConstraintLayout.class);
    target.starSvga = Utils.findRequiredViewAsType(source, R.id.star_svga, "field 'starSvga'", SVGAImageView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.result_comment_view, "field 'commentView'", TextView.class);
    target.forecastScoreView = Utils.findRequiredViewAsType(source, R.id.forecast_score_view, "field 'forecastScoreView'", ForecastScoreView.class);
    target.abilityDiffContainer = Utils.findRequiredViewAsType(source, R.id.ability_diff_container, "field 'abilityDiffContainer'", LinearLayout.class);
    target.statCorrectRatioView = Utils.findRequiredViewAsType(source, R.id.stat_correct_ratio_view, "field 'statCorrectRatioView'", TextView.class);
    target.statCorrectRatioTitleView = Utils.findRequiredViewAsType(source, R.id.stat_correct_ratio_title, "field 'statCorrectRatioTitleView'", TextView.class);
    target.statTimeView = Utils.findRequiredViewAsType(source, R.id.stat_time_view, "field 'statTimeView'", TextView.class);
    target.statQuestionNumView = Utils.findRequiredViewAsType(source, R.id.stat_question_num_view, "field 'statQuestionNumView'", TextView.class);
    target.answerCardLayout = Utils.findRequiredViewAsType(source, R.id.answer_card_layout, "field 'answerCardLayout'", FrameLayout.class);
    target.viewSolutionBtn = Utils.findRequiredViewAsType(source, R.id.view_solution_btn, "field 'viewSolutionBtn'", TextView.class);
    target.solutionBtn = Utils.findRequiredViewAsType(source, R.id.solution_btn, "field 'solutionBtn'", TextView.class);
    target.exerciseBtn = Utils.findRequiredViewAsType(source, R.id.exercise_btn, "field 'exerciseBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseReportActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    target.scrollView = null;
    target.titleBg = null;
    target.titleBar = null;
    target.headBgView = null;
    target.starSvga = null;
    target.commentView = null;
    target.forecastScoreView = null;
    target.abilityDiffContainer = null;
    target.statCorrectRatioView = null;
    target.statCorrectRatioTitleView = null;
    target.statTimeView = null;
    target.statQuestionNumView = null;
    target.answerCardLayout = null;
    target.viewSolutionBtn = null;
    target.solutionBtn = null;
    target.exerciseBtn = null;
  }
}
