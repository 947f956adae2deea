/*
 * Wraps an inflated split_mkds_history_report_item layout, whose top view is a ConstraintLayout,
 * in an object holding its thirteen required child views. inflate inflates the layout and hands
 * the view to bind, which may also be called on a view inflated elsewhere. bind finds each child
 * by id in the order declared and builds the binding only after every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsHistoryReportItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView advert;

  /**
   * Its id is advertPanel rather than the lowercase underscore form the other ids use, so the
   * field and the R.id name must stay matched to that spelling.
   */
  @NonNull
  public final ConstraintLayout advertPanel;

  /**
   * bottomBarContainer and the divider fields are held as plain View, so the layout may use any
   * view class for them without failing a cast.
   */
  @NonNull
  public final View bottomBarContainer;

  @NonNull
  public final TextView mkdsBeatPercent;

  @NonNull
  public final TextView mkdsBeatTip;

  @NonNull
  public final TextView mkdsMineScore;

  @NonNull
  public final View mkdsScoreBottom;

  @NonNull
  public final View mkdsScoreDivider;

  @NonNull
  public final TextView mkdsTitle;

  @NonNull
  public final View mkdsTitleDivider;

  @NonNull
  public final TextView mkdsUserCount;

  @NonNull
  public final TextView viewReport;

  @NonNull
  public final TextView viewUnionReport;

  /**
   * Stores the references unchecked; only bind's lookups establish that none is null.
   */
  public SplitMkdsHistoryReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView advert, @NonNull ConstraintLayout advertPanel,
      @NonNull View bottomBarContainer, @NonNull TextView mkdsBeatPercent,
      @NonNull TextView mkdsBeatTip, @NonNull TextView mkdsMineScore,
      @NonNull View mkdsScoreBottom, @NonNull View mkdsScoreDivider, @NonNull TextView mkdsTitle,
      @NonNull View mkdsTitleDivider, @NonNull TextView mkdsUserCount,
      @NonNull TextView viewReport, @NonNull TextView viewUnionReport) {
    this.rootView = rootView;
    this.advert = advert;
    this.advertPanel = advertPanel;
    this.bottomBarContainer = bottomBarContainer;
    this.mkdsBeatPercent = mkdsBeatPercent;
    this.mkdsBeatTip = mkdsBeatTip;
    this.mkdsMineScore = mkdsMineScore;
    this.mkdsScoreBottom = mkdsScoreBottom;
    this.mkdsScoreDivider = mkdsScoreDivider;
    this.mkdsTitle = mkdsTitle;
    this.mkdsTitleDivider = mkdsTitleDivider;
    this.mkdsUserCount = mkdsUserCount;
    this.viewReport = viewReport;
    this.viewUnionReport = viewUnionReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static SplitMkdsHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent, but attaching happens only via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.split_mkds_history_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitMkdsHistoryReportItemBinding bind(@NonNull View rootView) {
    // Assigned before each search so that after a break it holds the id that was not found.
    // Example: with mkds_mine_score absent, five lookups succeed, the sixth breaks, and the
    // message names mkds_mine_score.
    int id;
    missingId: {
      id = R.id.advert;
      ImageView advert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.advertPanel;
      ConstraintLayout advertPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (advertPanel == null) {
        break missingId;
      }

      id = R.id.bottom_bar_container;
      View bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.mkds_beat_percent;
      TextView mkdsBeatPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsBeatPercent == null) {
        break missingId;
      }

      id = R.id.mkds_beat_tip;
      TextView mkdsBeatTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsBeatTip == null) {
        break missingId;
      }

      id = R.id.mkds_mine_score;
      TextView mkdsMineScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsMineScore == null) {
        break missingId;
      }

      id = R.id.mkds_score_bottom;
      View mkdsScoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (mkdsScoreBottom == null) {
        break missingId;
      }

      id = R.id.mkds_score_divider;
      View mkdsScoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (mkdsScoreDivider == null) {
        break missingId;
      }

      // R.id.mkds_title is the same id constant the enroll item layout uses; the search is limited
      // to this rootView's children, so the two layouts do not clash.
      id = R.id.mkds_title;
      TextView mkdsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsTitle == null) {
        break missingId;
      }

      id = R.id.mkds_title_divider;
      View mkdsTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (mkdsTitleDivider == null) {
        break missingId;
      }

      id = R.id.mkds_user_count;
      TextView mkdsUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsUserCount == null) {
        break missingId;
      }

      id = R.id.view_report;
      TextView viewReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.view_union_report;
      TextView viewUnionReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewUnionReport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children are found; another
      // root type throws ClassCastException here.
      return new SplitMkdsHistoryReportItemBinding((ConstraintLayout) rootView, advert, advertPanel,
          bottomBarContainer, mkdsBeatPercent, mkdsBeatTip, mkdsMineScore, mkdsScoreBottom,
          mkdsScoreDivider, mkdsTitle, mkdsTitleDivider, mkdsUserCount, viewReport, viewUnionReport);
    }
    // getResourceName restores the package:type/name text of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
