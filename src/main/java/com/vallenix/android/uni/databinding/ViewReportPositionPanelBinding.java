/*
 * Binds the seven TextViews of the report position panel layout under its ConstraintLayout root.
 * Callers inflate through inflate or pass an existing root to bind. Either way, bind resolves each
 * TextView by ID in declaration order and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding refers to the same views for
 * its whole lifetime.
 */
public final class ViewReportPositionPanelBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView avgScoreTextView;

  @NonNull
  public final TextView highestScoreTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView rankLabelView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Stores its arguments without null checks; only bind verifies that each view exists before
   * calling this.
   */
  public ViewReportPositionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgScoreTextView, @NonNull TextView highestScoreTextView,
      @NonNull TextView positionTextView, @NonNull TextView rankLabelView,
      @NonNull TextView rankTextView, @NonNull TextView titleView,
      @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.avgScoreTextView = avgScoreTextView;
    this.highestScoreTextView = highestScoreTextView;
    this.positionTextView = positionTextView;
    this.rankLabelView = rankLabelView;
    this.rankTextView = rankTextView;
    this.titleView = titleView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportPositionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportPositionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside the inflater, so the returned view is
    // always the panel root; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_report_position_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportPositionPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so a break carries the failing ID out of
    // the block. For example, if rank_label_view is absent, three lookups succeed, id equals
    // R.id.rank_label_view, and the message names it.
    missingId: {
      id = R.id.avg_score_text_view;
      TextView avgScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (avgScoreTextView == null) {
        break missingId;
      }

      id = R.id.highest_score_text_view;
      TextView highestScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (highestScoreTextView == null) {
        break missingId;
      }

      id = R.id.position_text_view;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.rank_label_view;
      TextView rankLabelView = ViewBindings.findChildViewById(rootView, id);
      if (rankLabelView == null) {
        break missingId;
      }

      id = R.id.rank_text_view;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ViewReportPositionPanelBinding((ConstraintLayout) rootView, avgScoreTextView,
          highestScoreTextView, positionTextView, rankLabelView, rankTextView, titleView,
          totalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
