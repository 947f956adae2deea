/*
 * Binds the search question list item layout: a ConstraintLayout root containing a material title
 * and a question title, both UbbView, a LinearLayout question container and a source text view.
 * Both inflate overloads end in bind, which checks the four children in the order
 * material_title_view, question_container, question_title_view, source_view and returns a binding
 * only when every one is found; otherwise the first missing id is reported through a
 * NullPointerException.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import unnamed.ViewFinder2;

public final class PrimeManualSearchQuestionListItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UbbView materialTitleView;

  /**
   * Held as LinearLayout, so the view with this id must be a LinearLayout or a subclass, else the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final UbbView questionTitleView;

  @NonNull
  public final TextView sourceView;

  public PrimeManualSearchQuestionListItemBinding(@NonNull ConstraintLayout root,
      @NonNull UbbView materialTitleView, @NonNull LinearLayout questionContainer,
      @NonNull UbbView questionTitleView, @NonNull TextView sourceView) {
    this.root = root;
    this.materialTitleView = materialTitleView;
    this.questionContainer = questionContainer;
    this.questionTitleView = questionTitleView;
    this.sourceView = sourceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrimeManualSearchQuestionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualSearchQuestionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation never attaches; the parent, if any, only shapes the
    // layout parameters of the new root.
    View root = inflater.inflate(R.layout.prime_manual_search_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualSearchQuestionListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.material_title_view;
      UbbView materialTitleView = (UbbView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (materialTitleView == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = (LinearLayout) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_title_view;
      UbbView questionTitleView = (UbbView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (questionTitleView == null) {
        break missingId;
      }

      // If the first three views are found but source_view is not, id holds source_view when the
      // block exits and that is the name in the message.
      id = R.id.source_view;
      TextView sourceView = (TextView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      return new PrimeManualSearchQuestionListItemBinding((ConstraintLayout) rootView,
          materialTitleView, questionContainer, questionTitleView, sourceView);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/source_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
