/*
 * Binds the views of the ability-score section of an exercise report layout to typed final fields,
 * so callers reach each child without repeated lookups. Either inflate builds the layout and hands
 * the new tree to bind, or a caller passes an already inflated tree to bind directly. bind looks
 * up each required child by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id it could not find. Fields are set once in the
 * constructor and never change.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.ability.view.ForecastScoreView;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportAbilityScoreViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton firstSplitLine;

  @NonNull
  public final ForecastScoreView forecastScoreView;

  @NonNull
  public final TextView resultCommentView;

  /**
   * Same object as rootView: bind passes the cast root view for both parameters, so either field
   * reaches the layout's root.
   */
  @NonNull
  public final ConstraintLayout root;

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

  @NonNull
  public final View statisticsLayoutLine;

  public CetEnglishExerciseReportAbilityScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton firstSplitLine, @NonNull ForecastScoreView forecastScoreView,
      @NonNull TextView resultCommentView, @NonNull ConstraintLayout root,
      @NonNull TextView scoreDescView, @NonNull ShadowButton secondSplitLine,
      @NonNull SVGAImageView starSvga, @NonNull TextView statCorrectRatio,
      @NonNull TextView statQuestionNum, @NonNull TextView statTime,
      @NonNull View statisticsLayoutLine) {
    this.rootView = rootView;
    this.firstSplitLine = firstSplitLine;
    this.forecastScoreView = forecastScoreView;
    this.resultCommentView = resultCommentView;
    this.root = root;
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
    // Returns the root layout the binding was built from; attaching or removing this view carries
    // every bound child with it.
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseReportAbilityScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater ignores the root's own layout params and leaves
    // it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportAbilityScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left false here and done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_ability_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportAbilityScoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and yields null
    // when no view carries the id.
    missingId: {
      id = R.id.firstSplitLine;
      ShadowButton firstSplitLine = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (firstSplitLine == null) {
        break missingId;
      }

      id = R.id.forecast_score_view;
      ForecastScoreView forecastScoreView = (ForecastScoreView) ViewBindings.findChildViewById(rootView, id);
      if (forecastScoreView == null) {
        break missingId;
      }

      id = R.id.result_comment_view;
      TextView resultCommentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultCommentView == null) {
        break missingId;
      }

      // The root has no id to look up, so it is cast directly; this throws ClassCastException
      // before any later lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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
      // Kept as a plain View, so any view type with this id is accepted without a cast.
      View statisticsLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayoutLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; root fills both the rootView and root
      // parameters.
      return new CetEnglishExerciseReportAbilityScoreViewBinding(root,
          firstSplitLine, forecastScoreView, resultCommentView, root, scoreDescView,
          secondSplitLine, starSvga, statCorrectRatio, statQuestionNum, statTime,
          statisticsLayoutLine);
    }
    // Turns the numeric id left by the failing lookup into its resource name, so the exception
    // message names the absent child, for example stat_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
