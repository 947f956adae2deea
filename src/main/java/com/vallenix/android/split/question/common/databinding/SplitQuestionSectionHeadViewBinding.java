/*
 * Binds the section-head layout: a ConstraintLayout root holding two ImageViews, a LinearLayout
 * and a TextView, each kept in a final field. The inflate overloads create the tree from the
 * layout resource and pass it to bind. Bind looks up the four children in a fixed order, casts the
 * root and constructs the binding. The first child not found stops the lookups and raises a
 * NullPointerException naming its ID.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSectionHeadViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView sectionHeadCollapse;

  @NonNull
  public final LinearLayout sectionHeadCustom;

  @NonNull
  public final ImageView sectionHeadTip;

  @NonNull
  public final TextView sectionHeadTitle;

  public SplitQuestionSectionHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sectionHeadCollapse, @NonNull LinearLayout sectionHeadCustom,
      @NonNull ImageView sectionHeadTip, @NonNull TextView sectionHeadTitle) {
    this.rootView = rootView;
    this.sectionHeadCollapse = sectionHeadCollapse;
    this.sectionHeadCustom = sectionHeadCustom;
    this.sectionHeadTip = sectionHeadTip;
    this.sectionHeadTitle = sectionHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionSectionHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order collapse, custom, tip, title. Each break leaves id on the ID that
    // failed, so if both tip and title are absent, only section_head_tip is reported.
    missingId: {
      id = R.id.section_head_collapse;
      ImageView sectionHeadCollapse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadCollapse == null) {
        break missingId;
      }

      id = R.id.section_head_custom;
      LinearLayout sectionHeadCustom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadCustom == null) {
        break missingId;
      }

      id = R.id.section_head_tip;
      ImageView sectionHeadTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTip == null) {
        break missingId;
      }

      id = R.id.section_head_title;
      TextView sectionHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new SplitQuestionSectionHeadViewBinding((ConstraintLayout) rootView, sectionHeadCollapse,
          sectionHeadCustom, sectionHeadTip, sectionHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitQuestionSectionHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionSectionHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_question_section_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
