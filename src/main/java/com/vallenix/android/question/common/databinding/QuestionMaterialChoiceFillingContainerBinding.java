/*
 * Holds typed references into the question_material_choice_filling_container layout. inflate
 * builds the tree and delegates to bind. bind finds the container LinearLayout, the FbFlowLayout
 * of options and the ConstraintLayout around it by ID. Fields are final, so one binding describes
 * one inflated tree for its whole life.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMaterialChoiceFillingContainerBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FbFlowLayout optionsLayout;

  @NonNull
  public final ConstraintLayout optionsContainer;

  public QuestionMaterialChoiceFillingContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull FbFlowLayout optionsLayout,
      @NonNull ConstraintLayout optionsContainer) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.optionsLayout = optionsLayout;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no parent layout params
   * until some caller adds it.
   */
  @NonNull
  public static QuestionMaterialChoiceFillingContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView is done here instead, so attaching
   * happens after the tree is built. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static QuestionMaterialChoiceFillingContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_material_choice_filling_container, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMaterialChoiceFillingContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, options, options_container. If options is absent, the
    // break leaves id at R.id.options, the message carries that resource name, and
    // options_container is never searched.
    missingId: {
      id = R.id.container;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.options;
      FbFlowLayout optionsLayout = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // fails with ClassCastException.
      return new QuestionMaterialChoiceFillingContainerBinding((ConstraintLayout) rootView,
          containerLayout, optionsLayout, optionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
