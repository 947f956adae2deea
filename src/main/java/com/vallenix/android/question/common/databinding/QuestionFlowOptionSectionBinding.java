/*
 * Binds a section layout whose LinearLayout root holds a flow container of options and a step
 * text. inflate builds the view and hands it to bind, which looks up each required child in a
 * fixed order and stops at the first one missing, reporting that child's resource name. The root
 * is held twice, as rootView and again as stepLayout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionFlowOptionSectionBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FbFlowLayout optionsFlow;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TextView stepContent;

  public QuestionFlowOptionSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FbFlowLayout optionsFlow, @NonNull LinearLayout stepLayout,
      @NonNull TextView stepContent) {
    this.rootView = rootView;
    this.optionsFlow = optionsFlow;
    this.stepLayout = stepLayout;
    this.stepContent = stepContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFlowOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFlowOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_flow_option_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFlowOptionSectionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the child that was not found;
    // with both children absent the message names options_flow because it is checked first.
    int id;
    missingId: {
      id = R.id.options_flow;
      FbFlowLayout optionsFlow = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsFlow == null) {
        break missingId;
      }

      // stepLayout needs no lookup: it is the root itself, the same object as rootView, so it can
      // never take the missing-id path.
      LinearLayout stepLayout = (LinearLayout) rootView;

      id = R.id.step_content;
      TextView stepContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepContent == null) {
        break missingId;
      }

      return new QuestionFlowOptionSectionBinding((LinearLayout) rootView, optionsFlow, stepLayout,
          stepContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than stored as a null field,
    // which keeps every field of a built binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
