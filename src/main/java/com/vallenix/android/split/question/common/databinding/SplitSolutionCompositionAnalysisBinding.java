/*
 * Binds the composition analysis layout: a text view for the content and a RecyclerView for labels
 * under a ConstraintLayout root. inflate creates the tree and calls bind, which resolves the two
 * children by ID and returns the binding or throws for whichever child is absent first.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionCompositionAnalysisBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TextView contentText;

  /**
   * The binding only holds the list; an adapter and a layout manager must be set elsewhere before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView labelList;

  public SplitSolutionCompositionAnalysisBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView contentText, @NonNull RecyclerView labelList) {
    this.rootView_ = rootView_;
    this.contentText = contentText;
    this.labelList = labelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionCompositionAnalysisBinding bind(@NonNull View rootView) {
    // id keeps the ID that was last tried so that, after a break, the error message names the view
    // that failed.
    int id;
    missingId: {
      id = R.id.viewContent;
      // The text lookup runs first, so when both views are missing, the exception reports only the
      // content view.
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.viewLabels;
      RecyclerView labelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails with
      // ClassCastException.
      return new SplitSolutionCompositionAnalysisBinding((ConstraintLayout) rootView, contentText,
          labelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitSolutionCompositionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionCompositionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attachment goes through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.split_solution_composition_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
