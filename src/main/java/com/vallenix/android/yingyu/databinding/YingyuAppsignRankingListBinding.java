/*
 * Binds the full ranking list screen, including the three DrawableLineTextView kind tabs, a
 * RecyclerView for the entries, the top tab and real-time panel, and a bottom bar with the current
 * user's own rank. inflate produces the hierarchy and delegates to bind. bind resolves fourteen
 * required children in alphabetical field order and gives up at the first missing one. The binding
 * only exposes views, so setting an adapter or text on them is the caller's job.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAppsignRankingListBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three kind views share the custom DrawableLineTextView type, so their layout entries must
   * use that class for the casts in bind to succeed.
   */
  @NonNull
  public final DrawableLineTextView firstKindView;

  @NonNull
  public final ImageView myRankAvatarView;

  @NonNull
  public final TextView myRankBottomDescriptionView;

  @NonNull
  public final TextView myRankDescriptionView;

  @NonNull
  public final TextView myRankIndexView;

  @NonNull
  public final TextView myRankUserNameView;

  /**
   * Nothing in this class assigns an adapter or layout manager, so the list stays empty until the
   * caller configures it.
   */
  @NonNull
  public final RecyclerView rankingKindListView;

  @NonNull
  public final View rankingKindTopBottomLine;

  @NonNull
  public final ConstraintLayout rankingKindTopTab;

  @NonNull
  public final ConstraintLayout rankingKindTopTodayRealTimePanel;

  @NonNull
  public final ConstraintLayout rankingListBottomBar;

  @NonNull
  public final DrawableLineTextView secondKindView;

  @NonNull
  public final ImageView taskDetailIcon;

  @NonNull
  public final DrawableLineTextView thirdKindView;

  /**
   * There are fifteen parameters, and many share a type, so their order must stay aligned with the
   * call at the end of bind.
   */
  public YingyuAppsignRankingListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DrawableLineTextView firstKindView, @NonNull ImageView myRankAvatarView,
      @NonNull TextView myRankBottomDescriptionView, @NonNull TextView myRankDescriptionView,
      @NonNull TextView myRankIndexView, @NonNull TextView myRankUserNameView,
      @NonNull RecyclerView rankingKindListView, @NonNull View rankingKindTopBottomLine,
      @NonNull ConstraintLayout rankingKindTopTab,
      @NonNull ConstraintLayout rankingKindTopTodayRealTimePanel,
      @NonNull ConstraintLayout rankingListBottomBar,
      @NonNull DrawableLineTextView secondKindView, @NonNull ImageView taskDetailIcon,
      @NonNull DrawableLineTextView thirdKindView) {
    this.rootLayout = rootLayout;
    this.firstKindView = firstKindView;
    this.myRankAvatarView = myRankAvatarView;
    this.myRankBottomDescriptionView = myRankBottomDescriptionView;
    this.myRankDescriptionView = myRankDescriptionView;
    this.myRankIndexView = myRankIndexView;
    this.myRankUserNameView = myRankUserNameView;
    this.rankingKindListView = rankingKindListView;
    this.rankingKindTopBottomLine = rankingKindTopBottomLine;
    this.rankingKindTopTab = rankingKindTopTab;
    this.rankingKindTopTodayRealTimePanel = rankingKindTopTodayRealTimePanel;
    this.rankingListBottomBar = rankingListBottomBar;
    this.secondKindView = secondKindView;
    this.taskDetailIcon = taskDetailIcon;
    this.thirdKindView = thirdKindView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YingyuAppsignRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAppsignRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, and the explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_appsign_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAppsignRankingListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns fourteen sequential null checks into a single failure path. For
    // example, if rankingKindTopTab is absent, the first eight lookups succeed, id becomes
    // R.id.rankingKindTopTab, and the break skips straight to the throw.
    missingId: {
      id = R.id.firstKindView;
      // The cast runs before the null check, so a null result passes through it, but a view of
      // another class with this id throws a ClassCastException.
      DrawableLineTextView firstKindView =
          (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstKindView == null) {
        break missingId;
      }

      id = R.id.myRankAvatarView;
      ImageView myRankAvatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myRankAvatarView == null) {
        break missingId;
      }

      id = R.id.myRankBottomDescriptionView;
      TextView myRankBottomDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRankBottomDescriptionView == null) {
        break missingId;
      }

      id = R.id.myRankDescriptionView;
      TextView myRankDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRankDescriptionView == null) {
        break missingId;
      }

      id = R.id.myRankIndexView;
      TextView myRankIndexView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRankIndexView == null) {
        break missingId;
      }

      id = R.id.myRankUserNameView;
      TextView myRankUserNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRankUserNameView == null) {
        break missingId;
      }

      id = R.id.rankingKindListView;
      RecyclerView rankingKindListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rankingKindListView == null) {
        break missingId;
      }

      id = R.id.rankingKindTopBottomLine;
      // Left untyped as View, this lookup succeeds for whatever element carries the
      // rankingKindTopBottomLine id.
      View rankingKindTopBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (rankingKindTopBottomLine == null) {
        break missingId;
      }

      id = R.id.rankingKindTopTab;
      ConstraintLayout rankingKindTopTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankingKindTopTab == null) {
        break missingId;
      }

      id = R.id.rankingKindTopTodayRealTimePanel;
      ConstraintLayout rankingKindTopTodayRealTimePanel =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankingKindTopTodayRealTimePanel == null) {
        break missingId;
      }

      id = R.id.rankingListBottomBar;
      ConstraintLayout rankingListBottomBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankingListBottomBar == null) {
        break missingId;
      }

      id = R.id.secondKindView;
      DrawableLineTextView secondKindView =
          (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondKindView == null) {
        break missingId;
      }

      id = R.id.taskDetailIcon;
      ImageView taskDetailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailIcon == null) {
        break missingId;
      }

      id = R.id.thirdKindView;
      DrawableLineTextView thirdKindView =
          (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdKindView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with any other root type fails even
      // after every child is found.
      return new YingyuAppsignRankingListBinding((ConstraintLayout) rootView, firstKindView,
          myRankAvatarView, myRankBottomDescriptionView, myRankDescriptionView, myRankIndexView,
          myRankUserNameView, rankingKindListView, rankingKindTopBottomLine, rankingKindTopTab,
          rankingKindTopTodayRealTimePanel, rankingListBottomBar, secondKindView, taskDetailIcon,
          thirdKindView);
    }
    // The throw is a NullPointerException carrying the resource name, so a crash points at the
    // missing layout entry rather than at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
