/*
 * Wraps an inflated split_mkds_history_activity layout, whose top view is a ConstraintLayout, in
 * an object holding its twelve required child views, among them a SeriesLinearView and a TitleBar
 * from this program. inflate inflates the layout and hands the view to bind, which can also be
 * called on a view inflated elsewhere. bind resolves the children by id in the order they are
 * declared and builds the binding only when all are found; otherwise it throws, naming the first
 * id it could not find.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.history.SeriesLinearView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsHistoryActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeriesLinearView historyGraph;

  @NonNull
  public final FrameLayout historyItemContainer;

  @NonNull
  public final ImageView historyLabelBg;

  @NonNull
  public final ImageView historyLabelExpandIcon;

  /**
   * Held as a plain View, so the layout may declare any view class for this id and for
   * historyLabelRight without a cast failing.
   */
  @NonNull
  public final View historyLabelLeft;

  @NonNull
  public final View historyLabelRight;

  @NonNull
  public final TextView historyLabelText;

  @NonNull
  public final FrameLayout loadFailContainer;

  @NonNull
  public final TextView tipAvgText;

  @NonNull
  public final View tipMineColor;

  @NonNull
  public final TextView tipMineText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references unchecked; freedom from null comes from bind's lookups, not from here.
   */
  public SplitMkdsHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeriesLinearView historyGraph, @NonNull FrameLayout historyItemContainer,
      @NonNull ImageView historyLabelBg, @NonNull ImageView historyLabelExpandIcon,
      @NonNull View historyLabelLeft, @NonNull View historyLabelRight,
      @NonNull TextView historyLabelText, @NonNull FrameLayout loadFailContainer,
      @NonNull TextView tipAvgText, @NonNull View tipMineColor, @NonNull TextView tipMineText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.historyGraph = historyGraph;
    this.historyItemContainer = historyItemContainer;
    this.historyLabelBg = historyLabelBg;
    this.historyLabelExpandIcon = historyLabelExpandIcon;
    this.historyLabelLeft = historyLabelLeft;
    this.historyLabelRight = historyLabelRight;
    this.historyLabelText = historyLabelText;
    this.loadFailContainer = loadFailContainer;
    this.tipAvgText = tipAvgText;
    this.tipMineColor = tipMineColor;
    this.tipMineText = tipMineText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout_ attributes on the root are not applied.
   */
  @NonNull
  public static SplitMkdsHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false builds the root's layout params from parent without
    // attaching; addView does the attaching, so attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.split_mkds_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitMkdsHistoryActivityBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it still holds the id that was missing.
    // Example: if history_label_left is absent, four lookups succeed, the fifth breaks, and the
    // message names history_label_left.
    int id;
    missingId: {
      id = R.id.history_graph;
      // The search covers only rootView's children; a child with this id that is not a
      // SeriesLinearView throws ClassCastException instead of the missing-view exception.
      SeriesLinearView historyGraph = (SeriesLinearView) ViewBindings.findChildViewById(rootView, id);
      if (historyGraph == null) {
        break missingId;
      }

      id = R.id.history_item_container;
      FrameLayout historyItemContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyItemContainer == null) {
        break missingId;
      }

      id = R.id.history_label_bg;
      ImageView historyLabelBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyLabelBg == null) {
        break missingId;
      }

      id = R.id.history_label_expand_icon;
      ImageView historyLabelExpandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyLabelExpandIcon == null) {
        break missingId;
      }

      id = R.id.history_label_left;
      View historyLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (historyLabelLeft == null) {
        break missingId;
      }

      id = R.id.history_label_right;
      View historyLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (historyLabelRight == null) {
        break missingId;
      }

      id = R.id.history_label_text;
      TextView historyLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyLabelText == null) {
        break missingId;
      }

      id = R.id.load_fail_container;
      FrameLayout loadFailContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadFailContainer == null) {
        break missingId;
      }

      id = R.id.tip_avg_text;
      TextView tipAvgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipAvgText == null) {
        break missingId;
      }

      id = R.id.tip_mine_color;
      View tipMineColor = ViewBindings.findChildViewById(rootView, id);
      if (tipMineColor == null) {
        break missingId;
      }

      id = R.id.tip_mine_text;
      TextView tipMineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipMineText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is this program's own view type, so this cast ties the layout's title_bar entry
      // to that class.
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all twelve lookups succeed.
      return new SplitMkdsHistoryActivityBinding((ConstraintLayout) rootView, historyGraph,
          historyItemContainer, historyLabelBg, historyLabelExpandIcon, historyLabelLeft,
          historyLabelRight, historyLabelText, loadFailContainer, tipAvgText, tipMineColor,
          tipMineText, titleBar);
    }
    // Converts the numeric id to its package:type/name text so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
