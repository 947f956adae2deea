/*
 * Binds the cet_exercise_write_history_activity layout, made of a TitleBar and a FrameLayout named
 * container under a ConstraintLayout root. inflate builds the tree, and bind resolves container,
 * then title_bar. If one is missing, bind stops with a NullPointerException that names it.
 * contentLayout is not searched for: it is the root, which bind also stores as rootLayout.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseWriteHistoryActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  public CetExerciseWriteHistoryActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;

    this.container = container;

    this.contentLayout = contentLayout;

    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetExerciseWriteHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseWriteHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cet_exercise_write_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseWriteHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root before the title_bar lookup, which is why it needs no null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CetExerciseWriteHistoryActivityBinding((ConstraintLayout) rootView, container,
          contentLayout, titleBar);
    }
    // Reports the missing view by its resource name, which getResourceName looks up from the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
