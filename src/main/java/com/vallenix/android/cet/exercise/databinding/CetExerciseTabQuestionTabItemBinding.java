/*
 * Binds the cet_exercise_tab_question_tab_item layout, which holds a ShadowView and a TextView
 * under a ConstraintLayout root. inflate creates the root, and bind checks bottomLine, then
 * titleView. If one is absent, bind throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseTabQuestionTabItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShadowView bottomLine;

  @NonNull
  public final TextView titleView;

  public CetExerciseTabQuestionTabItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowView bottomLine, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;

    this.bottomLine = bottomLine;

    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetExerciseTabQuestionTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseTabQuestionTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cet_exercise_tab_question_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseTabQuestionTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view for the
    // error message.
    missingId: {
      id = R.id.bottomLine;
      ShadowView bottomLine = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CetExerciseTabQuestionTabItemBinding((ConstraintLayout) rootView, bottomLine,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
