/*
 * Gives typed access to the views of the weekly_report_top_summary_view layout. Callers either use
 * one of the two inflate methods, which both end in bind, or call bind on a view tree they already
 * have. bind looks up each required child by id, stops at the first one it cannot find and throws,
 * and otherwise passes every view to the constructor, which stores them in final fields. The
 * fields never change afterwards, so one binding stays tied to one view tree for its whole life.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the root ConstraintLayout of the bound tree, and every other field is a
 * descendant that bind found in that same tree.
 */
public final class WeeklyReportTopSummaryViewBinding implements RootViewProvider {
  /**
   * Value text of the correct-rate block. The correctRate, rank, studyTime and tiCount prefixes
   * each name six fields of the same types: value, compare text, compare icon, compare title, a
   * ShadowConstraintLayout container and a title.
   */
  @NonNull
  public final TextView correctRate;

  @NonNull
  public final TextView correctRateCompare;

  @NonNull
  public final ImageView correctRateCompareIcon;

  @NonNull
  public final TextView correctRateCompareTitle;

  /**
   * Typed as the custom ShadowConstraintLayout rather than a plain ConstraintLayout, so the cast
   * in bind fails if the layout uses another class for this id; the other three block containers
   * are typed the same way.
   */
  @NonNull
  public final ShadowConstraintLayout correctRateContainer;

  @NonNull
  public final TextView correctRateTitle;

  /**
   * Found by id like every other field except rootLayout, so it is a descendant of the root and
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final TextView forecastScore;

  @NonNull
  public final ConstraintLayout forecastScoreContainer;

  /**
   * Typed as an ImageView, not a TextView, so it shows a drawable rather than text, and bind's
   * cast fails if the layout puts another view class under this id.
   */
  @NonNull
  public final ImageView forecastTitle;

  @NonNull
  public final TextView fullWeeklyReport;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rankCompare;

  @NonNull
  public final ImageView rankCompareIcon;

  @NonNull
  public final TextView rankCompareTitle;

  @NonNull
  public final ShadowConstraintLayout rankContainer;

  @NonNull
  public final TextView rankTitle;

  /**
   * The same object that was passed to bind, cast there to ConstraintLayout, so binding a tree
   * with any other root class throws ClassCastException, and it does so only after all lookups
   * have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final TextView studyTimeCompare;

  @NonNull
  public final ImageView studyTimeCompareIcon;

  @NonNull
  public final TextView studyTimeCompareTitle;

  @NonNull
  public final ShadowConstraintLayout studyTimeContainer;

  @NonNull
  public final TextView studyTimeTitle;

  /**
   * Value text of the tiCount block, the last of the four six-field blocks and the last block that
   * bind looks up.
   */
  @NonNull
  public final TextView tiCount;

  @NonNull
  public final TextView tiCountCompare;

  @NonNull
  public final ImageView tiCountCompareIcon;

  @NonNull
  public final TextView tiCountCompareTitle;

  @NonNull
  public final ShadowConstraintLayout tiCountContainer;

  @NonNull
  public final TextView tiCountTitle;

  /**
   * Stores each view as given, with no null or type checks of its own, since the NonNull
   * annotations are only marks. bind is the path that ensures every argument is non-null and comes
   * from the same tree. The root comes first in the argument list, and the rest follow
   * alphabetical field order.
   */
  public WeeklyReportTopSummaryViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView correctRate, @NonNull TextView correctRateCompare,
      @NonNull ImageView correctRateCompareIcon, @NonNull TextView correctRateCompareTitle,
      @NonNull ShadowConstraintLayout correctRateContainer, @NonNull TextView correctRateTitle,
      @NonNull ConstraintLayout detailContainer, @NonNull TextView forecastScore,
      @NonNull ConstraintLayout forecastScoreContainer, @NonNull ImageView forecastTitle,
      @NonNull TextView fullWeeklyReport, @NonNull TextView rank, @NonNull TextView rankCompare,
      @NonNull ImageView rankCompareIcon, @NonNull TextView rankCompareTitle,
      @NonNull ShadowConstraintLayout rankContainer, @NonNull TextView rankTitle,
      @NonNull TextView studyTime, @NonNull TextView studyTimeCompare,
      @NonNull ImageView studyTimeCompareIcon, @NonNull TextView studyTimeCompareTitle,
      @NonNull ShadowConstraintLayout studyTimeContainer, @NonNull TextView studyTimeTitle,
      @NonNull TextView tiCount, @NonNull TextView tiCountCompare,
      @NonNull ImageView tiCountCompareIcon, @NonNull TextView tiCountCompareTitle,
      @NonNull ShadowConstraintLayout tiCountContainer, @NonNull TextView tiCountTitle) {
    this.rootLayout = rootLayout;
    this.correctRate = correctRate;
    this.correctRateCompare = correctRateCompare;
    this.correctRateCompareIcon = correctRateCompareIcon;
    this.correctRateCompareTitle = correctRateCompareTitle;
    this.correctRateContainer = correctRateContainer;
    this.correctRateTitle = correctRateTitle;
    this.detailContainer = detailContainer;
    this.forecastScore = forecastScore;
    this.forecastScoreContainer = forecastScoreContainer;
    this.forecastTitle = forecastTitle;
    this.fullWeeklyReport = fullWeeklyReport;
    this.rank = rank;
    this.rankCompare = rankCompare;
    this.rankCompareIcon = rankCompareIcon;
    this.rankCompareTitle = rankCompareTitle;
    this.rankContainer = rankContainer;
    this.rankTitle = rankTitle;
    this.studyTime = studyTime;
    this.studyTimeCompare = studyTimeCompare;
    this.studyTimeCompareIcon = studyTimeCompareIcon;
    this.studyTimeCompareTitle = studyTimeCompareTitle;
    this.studyTimeContainer = studyTimeContainer;
    this.studyTimeTitle = studyTimeTitle;
    this.tiCount = tiCount;
    this.tiCountCompare = tiCountCompare;
    this.tiCountCompareIcon = tiCountCompareIcon;
    this.tiCountCompareTitle = tiCountCompareTitle;
    this.tiCountContainer = tiCountContainer;
    this.tiCountTitle = tiCountTitle;
  }

  /**
   * Overrides RootViewProvider with the narrower ConstraintLayout return type, so callers holding
   * this class need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater builds no
   * layout params for the layout's root, so the root's layout_ attributes are ignored.
   */
  @NonNull
  public static WeeklyReportTopSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyReportTopSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than parent,
    // and attaching is done by hand below. A non-null parent still supplies the layout params for
    // that root.
    View root = inflater.inflate(R.layout.weekly_report_top_summary_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and which holds all 29 required ids as
   * descendants. Lookups run in alphabetical field order and the first miss wins. For example, if
   * correct_rate through full_weekly_report are found but rank is not, id still holds R.id.rank at
   * the break and the exception names that entry. A found view of the wrong class fails its cast
   * with ClassCastException instead.
   */
  @NonNull
  public static WeeklyReportTopSummaryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each miss breaks out to the throw after it, and only a complete set of
    // lookups reaches the return inside it.
    missingId: {
      id = R.id.correct_rate;
      TextView correctRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctRate == null) {
        break missingId;
      }

      id = R.id.correct_rate_compare;
      TextView correctRateCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctRateCompare == null) {
        break missingId;
      }

      id = R.id.correct_rate_compare_icon;
      ImageView correctRateCompareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (correctRateCompareIcon == null) {
        break missingId;
      }

      id = R.id.correct_rate_compare_title;
      TextView correctRateCompareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctRateCompareTitle == null) {
        break missingId;
      }

      id = R.id.correct_rate_container;
      // Each of the four container lookups casts to the custom container type.
      ShadowConstraintLayout correctRateContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (correctRateContainer == null) {
        break missingId;
      }

      id = R.id.correct_rate_title;
      TextView correctRateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctRateTitle == null) {
        break missingId;
      }

      id = R.id.detail_container;
      ConstraintLayout detailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.forecast_score;
      TextView forecastScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forecastScore == null) {
        break missingId;
      }

      id = R.id.forecast_score_container;
      ConstraintLayout forecastScoreContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (forecastScoreContainer == null) {
        break missingId;
      }

      id = R.id.forecast_title;
      ImageView forecastTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forecastTitle == null) {
        break missingId;
      }

      id = R.id.full_weekly_report;
      TextView fullWeeklyReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullWeeklyReport == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_compare;
      TextView rankCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankCompare == null) {
        break missingId;
      }

      id = R.id.rank_compare_icon;
      ImageView rankCompareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankCompareIcon == null) {
        break missingId;
      }

      id = R.id.rank_compare_title;
      TextView rankCompareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankCompareTitle == null) {
        break missingId;
      }

      id = R.id.rank_container;
      ShadowConstraintLayout rankContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.study_time;
      TextView studyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = R.id.study_time_compare;
      TextView studyTimeCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeCompare == null) {
        break missingId;
      }

      id = R.id.study_time_compare_icon;
      ImageView studyTimeCompareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeCompareIcon == null) {
        break missingId;
      }

      id = R.id.study_time_compare_title;
      TextView studyTimeCompareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeCompareTitle == null) {
        break missingId;
      }

      id = R.id.study_time_container;
      ShadowConstraintLayout studyTimeContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeContainer == null) {
        break missingId;
      }

      id = R.id.study_time_title;
      TextView studyTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTitle == null) {
        break missingId;
      }

      id = R.id.ti_count;
      TextView tiCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tiCount == null) {
        break missingId;
      }

      id = R.id.ti_count_compare;
      TextView tiCountCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tiCountCompare == null) {
        break missingId;
      }

      id = R.id.ti_count_compare_icon;
      ImageView tiCountCompareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tiCountCompareIcon == null) {
        break missingId;
      }

      id = R.id.ti_count_compare_title;
      TextView tiCountCompareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tiCountCompareTitle == null) {
        break missingId;
      }

      id = R.id.ti_count_container;
      ShadowConstraintLayout tiCountContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiCountContainer == null) {
        break missingId;
      }

      id = R.id.ti_count_title;
      TextView tiCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tiCountTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view, and the root cast happens here, after them.
      return new WeeklyReportTopSummaryViewBinding((ConstraintLayout) rootView, correctRate,
          correctRateCompare, correctRateCompareIcon, correctRateCompareTitle, correctRateContainer,
          correctRateTitle, detailContainer, forecastScore, forecastScoreContainer, forecastTitle,
          fullWeeklyReport, rank, rankCompare, rankCompareIcon, rankCompareTitle, rankContainer,
          rankTitle, studyTime, studyTimeCompare, studyTimeCompareIcon, studyTimeCompareTitle,
          studyTimeContainer, studyTimeTitle, tiCount, tiCountCompare, tiCountCompareIcon,
          tiCountCompareTitle, tiCountContainer, tiCountTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the layout
    // id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
