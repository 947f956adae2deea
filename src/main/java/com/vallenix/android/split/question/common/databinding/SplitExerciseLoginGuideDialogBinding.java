/*
 * Binds the split_exercise_login_guide_dialog layout, a ConstraintLayout root with a
 * login_register image and a quit text. inflate creates the tree and passes it to bind. bind
 * checks the two children by id and throws with the missing id's resource name if either is
 * absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseLoginGuideDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView loginRegister;

  @NonNull
  public final TextView quit;

  public SplitExerciseLoginGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView loginRegister, @NonNull TextView quit) {
    this.rootView = rootView;
    this.layout = layout;
    this.loginRegister = loginRegister;
    this.quit = quit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExerciseLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExerciseLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params. The view is added to it in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.split_exercise_login_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExerciseLoginGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills the layout field, so rootView and layout refer to the same object
      // and need no id lookup; the cast fails unless the root is a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.login_register;
      ImageView loginRegister = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      return new SplitExerciseLoginGuideDialogBinding((ConstraintLayout) rootView, layout,
          loginRegister, quit);
    }
    // id still holds the id of the lookup that failed, either login_register or quit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
