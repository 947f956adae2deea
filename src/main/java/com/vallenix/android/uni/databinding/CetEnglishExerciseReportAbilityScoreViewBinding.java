/*
 * Binds the exercise report's ability-score layout to typed references. inflate builds the tree
 * from its layout resource and passes the root to bind. bind looks up ten children by id in a
 * fixed order, casts each to its declared type and reuses the root itself as contentLayout. The
 * constructor receives all twelve references and stores them in final fields, so after a
 * successful bind none is null. The first id that is not found ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.ability.view.ForecastScoreView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportAbilityScoreViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under the firstSplitLine id must be a ShadowButton or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShadowButton firstSplitLine;

  @NonNull
  public final ForecastScoreView forecastScoreView;

  @NonNull
  public final TextView resultCommentView;

  /**
   * The same ConstraintLayout as rootView, taken from the root and not found by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView scoreDescView;

  @NonNull
  public final ShadowButton secondSplitLine;

  @NonNull
  public final SVGAImageView starSvga;

  @NonNull
  public final TextView statCorrectRatio;

  @NonNull
  public final TextView statQuestionNum;

  @NonNull
  public final TextView statTime;

  /**
   * Typed as plain View, so bind accepts whatever view carries this id without a cast.
   */
  @NonNull
  public final View statisticsLayoutLine;

  /**
   * Stores the references exactly as given, with no checks. Non-null values are guaranteed only
   * when the binding comes from bind.
   */
  public CetEnglishExerciseReportAbilityScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton firstSplitLine, @NonNull ForecastScoreView forecastScoreView,
      @NonNull TextView resultCommentView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView scoreDescView, @NonNull ShadowButton secondSplitLine,
      @NonNull SVGAImageView starSvga, @NonNull TextView statCorrectRatio,
      @NonNull TextView statQuestionNum, @NonNull TextView statTime,
      @NonNull View statisticsLayoutLine) {
    this.rootView = rootView;
    this.firstSplitLine = firstSplitLine;
    this.forecastScoreView = forecastScoreView;
    this.resultCommentView = resultCommentView;
    this.contentLayout = contentLayout;
    this.scoreDescView = scoreDescView;
    this.secondSplitLine = secondSplitLine;
    this.starSvga = starSvga;
    this.statCorrectRatio = statCorrectRatio;
    this.statQuestionNum = statQuestionNum;
    this.statTime = statTime;
    this.statisticsLayoutLine = statisticsLayoutLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseReportAbilityScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportAbilityScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value; parent, if given, only supplies
    // layout parameters until the attach step below.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_ability_score_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportAbilityScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the id that was missing.
    missingId: {
      id = R.id.firstSplitLine;
      ShadowButton firstSplitLine = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (firstSplitLine == null) {
        break missingId;
      }

      id = R.id.forecast_score_view;
      // Throws ClassCastException if the view under forecast_score_view is not a
      // ForecastScoreView.
      ForecastScoreView forecastScoreView = (ForecastScoreView) ViewBindings.findChildViewById(rootView, id);
      if (forecastScoreView == null) {
        break missingId;
      }

      id = R.id.result_comment_view;
      TextView resultCommentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultCommentView == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only below rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scoreDescView;
      TextView scoreDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreDescView == null) {
        break missingId;
      }

      id = R.id.secondSplitLine;
      ShadowButton secondSplitLine = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (secondSplitLine == null) {
        break missingId;
      }

      id = R.id.star_svga;
      // The view under star_svga must be an SVGAImageView for this cast to succeed.
      SVGAImageView starSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (starSvga == null) {
        break missingId;
      }

      id = R.id.stat_correct_ratio;
      TextView statCorrectRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statCorrectRatio == null) {
        break missingId;
      }

      id = R.id.stat_question_num;
      TextView statQuestionNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statQuestionNum == null) {
        break missingId;
      }

      id = R.id.stat_time;
      TextView statTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statTime == null) {
        break missingId;
      }

      id = R.id.statisticsLayoutLine;
      View statisticsLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayoutLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView type, such as statCorrectRatio, statQuestionNum and statTime, so swapping two
      // of them still compiles but binds the wrong views.
      return new CetEnglishExerciseReportAbilityScoreViewBinding((ConstraintLayout) rootView,
          firstSplitLine, forecastScoreView, resultCommentView, contentLayout, scoreDescView,
          secondSplitLine, starSvga, statCorrectRatio, statQuestionNum, statTime, statisticsLayoutLine);
    }
    // Example: if the first nine lookups succeed and stat_time is missing, id holds R.id.stat_time
    // and statisticsLayoutLine is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
