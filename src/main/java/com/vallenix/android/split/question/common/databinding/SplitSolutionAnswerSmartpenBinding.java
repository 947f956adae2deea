/*
 * Gives typed access to the smartpen answer layout, whose ConstraintLayout root holds a content
 * container, a divider, a zoomable SubsamplingScaleImageView and a container for mark images. The
 * inflate overloads build the view tree and hand its root to bind. bind resolves the four children
 * in a fixed order and either returns a complete binding or throws for the first child it could
 * not find. Callers use the fields directly, and the binding keeps no state beyond these
 * references.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerSmartpenBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * This is held as a plain View, so no cast is applied and any view type with this ID in the
   * layout is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * This is declared with the library's subsampling image type, so the layout must use that class
   * for this ID or the cast in bind fails.
   */
  @NonNull
  public final SubsamplingScaleImageView answerImage;

  @NonNull
  public final FrameLayout markImageContainer;

  public SplitSolutionAnswerSmartpenBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout contentContainer, @NonNull View divider,
      @NonNull SubsamplingScaleImageView answerImage,
      @NonNull FrameLayout markImageContainer) {
    this.rootView_ = rootView_;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.answerImage = answerImage;
    this.markImageContainer = markImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionAnswerSmartpenBinding bind(@NonNull View rootView) {
    // After a break, id holds the last ID that was tried, which is always the one whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.answer_smartpen_content;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.answer_smartpen_divider;
      // Unlike the other lookups, this one has no cast, because the field type is View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.solution_answer_image;
      SubsamplingScaleImageView answerImage =
          (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.solution_answer_mark_image_container;
      FrameLayout markImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (markImageContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view exception.
      return new SplitSolutionAnswerSmartpenBinding((ConstraintLayout) rootView, contentContainer,
          divider, answerImage, markImageContainer);
    }
    // getResourceName converts the numeric ID into its full resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitSolutionAnswerSmartpenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionAnswerSmartpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (false) so that the returned view is the layout root; attachment,
    // when asked for, is done by addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.split_solution_answer_smartpen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
