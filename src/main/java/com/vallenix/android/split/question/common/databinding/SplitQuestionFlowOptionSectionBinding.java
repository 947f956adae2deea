/*
 * Binds the option section layout: a LinearLayout root holding a step text view and a flow layout
 * of options. inflate builds the layout and passes it to bind. bind resolves options_flow and
 * step_content by id, reuses the root as container, and throws naming the first missing child.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionFlowOptionSectionBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FbFlowLayout optionsFlow;

  /**
   * Same object as root, because bind casts the root view again for this field, so both references
   * point at one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView stepContent;

  public SplitQuestionFlowOptionSectionBinding(@NonNull LinearLayout root,
      @NonNull FbFlowLayout optionsFlow, @NonNull LinearLayout container,
      @NonNull TextView stepContent) {
    this.root = root;
    this.optionsFlow = optionsFlow;
    this.container = container;
    this.stepContent = stepContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionFlowOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionFlowOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; parent is still passed so the inflater can
    // build layout params from it.
    View root = inflater.inflate(R.layout.split_question_flow_option_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionFlowOptionSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // options_flow is looked up before step_content, so options_flow is the one reported when both
    // are missing.
    missingId: {
      id = R.id.options_flow;
      FbFlowLayout optionsFlow = ViewBindings.findChildViewById(rootView, id);
      if (optionsFlow == null) {
        break missingId;
      }

      // The root is reused as container instead of being looked up by id, so this step never
      // breaks out; a root that is not a LinearLayout throws ClassCastException here, before
      // step_content is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.step_content;
      TextView stepContent = ViewBindings.findChildViewById(rootView, id);
      if (stepContent == null) {
        break missingId;
      }

      return new SplitQuestionFlowOptionSectionBinding((LinearLayout) rootView, optionsFlow,
          container, stepContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
