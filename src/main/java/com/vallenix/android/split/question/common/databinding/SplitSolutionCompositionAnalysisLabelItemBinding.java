/*
 * Binds a single label row: a ConstraintLayout root containing one text view. inflate creates the
 * row and bind resolves its text view, throwing with the resource name if that view is missing.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionCompositionAnalysisLabelItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView_;

  /**
   * This is the row's only bound child, and it is resolved beneath the root, not as the root
   * itself.
   */
  @NonNull
  public final TextView labelContent;

  public SplitSolutionCompositionAnalysisLabelItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView labelContent) {
    this.rootView_ = rootView_;
    this.labelContent = labelContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionCompositionAnalysisLabelItemBinding bind(@NonNull View rootView) {
    // With one lookup, a failure always reports this layout's single label ID.
    int id;
    missingId: {
      id = R.id.viewLabelContent;
      TextView labelContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after the lookup has
      // already succeeded.
      return new SplitSolutionCompositionAnalysisLabelItemBinding((ConstraintLayout) rootView,
          labelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitSolutionCompositionAnalysisLabelItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the row's layout attributes are not resolved against a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionCompositionAnalysisLabelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that its own root comes back, and addView attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.split_solution_composition_analysis_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
