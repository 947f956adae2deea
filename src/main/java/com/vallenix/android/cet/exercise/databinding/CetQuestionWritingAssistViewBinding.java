/*
 * Maps the writing-assist layout to fields: a collapse text view, a nested detail ConstraintLayout
 * with a UbbView, a LinearLayout for items and three frame background views, all under a
 * ConstraintLayout root. bind runs seven id lookups in a fixed order, each guarded so that the
 * first absent view ends the search and becomes the reported id. Both inflate overloads feed the
 * freshly inflated root to bind, so the caller gets either a complete binding or an exception.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionWritingAssistViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView collapseTextView;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final UbbView detailUbbView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View frameBgLeftView;

  @NonNull
  public final View frameBgMidView;

  @NonNull
  public final View frameBgRightView;

  public CetQuestionWritingAssistViewBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull TextView collapseTextView, @NonNull ConstraintLayout detailLayout,
                @NonNull UbbView detailUbbView, @NonNull LinearLayout itemLayout,
                @NonNull View frameBgLeftView, @NonNull View frameBgMidView,
                @NonNull View frameBgRightView) {
    this.rootLayout = rootLayout;
    this.collapseTextView = collapseTextView;
    this.detailLayout = detailLayout;
    this.detailUbbView = detailUbbView;
    this.itemLayout = itemLayout;
    this.frameBgLeftView = frameBgLeftView;
    this.frameBgMidView = frameBgMidView;
    this.frameBgRightView = frameBgRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetQuestionWritingAssistViewBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit for every failed lookup: each break skips the
    // remaining searches and the return, leaving id at the view that was not found.
    int id;
    missingId: {
      id = R.id.assist_collapse_view;
      TextView collapseTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapseTextView == null) {
        break missingId;
      }

      id = R.id.assist_detail_layout;
      // The lookup searches descendants of the root, not only direct children, so
      // assist_detail_ubb can be found even if it sits inside this detail layout.
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.assist_detail_ubb;
      UbbView detailUbbView = ViewBindings.findChildViewById(rootView, id);
      if (detailUbbView == null) {
        break missingId;
      }

      id = R.id.assist_item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The three frame background views are typed as plain View, so only their presence under the
      // given ids is checked, not their class.
      id = R.id.frame_bg_left;
      View frameBgLeftView = ViewBindings.findChildViewById(rootView, id);
      if (frameBgLeftView == null) {
        break missingId;
      }

      id = R.id.frame_bg_mid;
      View frameBgMidView = ViewBindings.findChildViewById(rootView, id);
      if (frameBgMidView == null) {
        break missingId;
      }

      id = R.id.frame_bg_right;
      View frameBgRightView = ViewBindings.findChildViewById(rootView, id);
      if (frameBgRightView == null) {
        break missingId;
      }

      return new CetQuestionWritingAssistViewBinding((ConstraintLayout) rootView, collapseTextView,
          detailLayout, detailUbbView, itemLayout, frameBgLeftView, frameBgMidView,
          frameBgRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetQuestionWritingAssistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetQuestionWritingAssistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so when it is true the parent
    // must not be null; bind then runs on the root whether it was attached or not.
    View root = inflater.inflate(R.layout.cet_question_writing_assist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
