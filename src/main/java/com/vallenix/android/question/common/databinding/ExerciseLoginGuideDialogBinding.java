/*
 * A view binding for a login guide dialog whose root ConstraintLayout also serves as
 * containerLayout. The root holds an ImageView for login or registration and a TextView for
 * quitting. inflate builds the tree and passes it to bind. bind requires both children by id and
 * throws, naming the first one missing, if either is absent.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseLoginGuideDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView loginRegisterView;

  @NonNull
  public final TextView quitView;

  public ExerciseLoginGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView loginRegisterView,
      @NonNull TextView quitView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.loginRegisterView = loginRegisterView;
    this.quitView = quitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params; the attach happens below by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_login_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLoginGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so this step has no lookup or null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // id is assigned before the lookup, so a break leaves it naming this view for the message
      // below.
      id = R.id.login_register;
      ImageView loginRegisterView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterView == null) {
        break missingId;
      }

      // quit is checked only after login_register has been found. When both are missing, only
      // login_register is reported.
      id = R.id.quit;
      TextView quitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quitView == null) {
        break missingId;
      }

      // rootView and containerLayout receive the same instance.
      return new ExerciseLoginGuideDialogBinding((ConstraintLayout) rootView, containerLayout,
          loginRegisterView, quitView);
    }
    // id still holds the id of the first child that was not found. getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
