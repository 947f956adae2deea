/*
 * Wraps the exercise-mode layout, keeping its root ConstraintLayout plus the bottom label, close
 * image and option panel found inside it. Both inflate overloads end in bind, so bind is the one
 * place where children are looked up and an instance is built. contentView is not looked up at
 * all; it is the root itself under a second name.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordRecitedExerciseModeBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout optionPanel;

  /**
   * Refers to the same object as rootView, because bind casts the root twice rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout contentView;

  public CetCommonWordRecitedExerciseModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLabel, @NonNull ImageView closeView,
      @NonNull LinearLayout optionPanel, @NonNull ConstraintLayout contentView) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.closeView = closeView;
    this.optionPanel = optionPanel;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetCommonWordRecitedExerciseModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonWordRecitedExerciseModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. Attaching is always
    // deferred and done below through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_common_word_recited_exercise_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonWordRecitedExerciseModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first absent
    // view. Lookups run bottomLabel, closeView, optionPanel, so a later view is reported only once
    // the earlier ones exist.
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.optionPanel;
      LinearLayout optionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPanel == null) {
        break missingId;
      }

      ConstraintLayout contentView = (ConstraintLayout) rootView;
      return new CetCommonWordRecitedExerciseModeBinding((ConstraintLayout) rootView, bottomLabel,
          closeView, optionPanel, contentView);
    }
    // Example: if only closeView is absent, id is R.id.closeView and the message ends in its full
    // resource name, in the form package:id/closeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
