/*
 * Binds the views of the cet_exercise_tab_question_listen_item layout. inflate builds the layout,
 * and bind resolves eight required descendants by ID into final fields. If an ID cannot be found,
 * bind throws a NullPointerException that names the first one missing. The lookup order is fixed,
 * from bottomLine through titleView. contentLayout is not looked up: it is the root cast to
 * ConstraintLayout, the same object bind stores as rootLayout.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseTabQuestionListenItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout optionView;

  @NonNull
  public final ImageView questionDescArrow;

  @NonNull
  public final ShadowConstraintLayout questionDescPanel;

  @NonNull
  public final UbbView questionDescUbb;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout titlePanel;

  @NonNull
  public final TextView titleView;

  public CetExerciseTabQuestionListenItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View bottomLine, @NonNull LinearLayout optionView,
      @NonNull ImageView questionDescArrow, @NonNull ShadowConstraintLayout questionDescPanel,
      @NonNull UbbView questionDescUbb, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout titlePanel, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;

    this.bottomLine = bottomLine;

    this.optionView = optionView;

    this.questionDescArrow = questionDescArrow;

    this.questionDescPanel = questionDescPanel;

    this.questionDescUbb = questionDescUbb;

    this.contentLayout = contentLayout;

    this.titlePanel = titlePanel;

    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetExerciseTabQuestionListenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseTabQuestionListenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; adding the view as a child is done
    // separately. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cet_exercise_tab_question_listen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseTabQuestionListenItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first view not found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.optionView;
      LinearLayout optionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.questionDescArrow;
      ImageView questionDescArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionDescArrow == null) {
        break missingId;
      }

      id = R.id.questionDescPanel;
      // Casts to view types such as ShadowConstraintLayout and UbbView. A view of another class
      // under that ID throws ClassCastException rather than the missing-view error.
      ShadowConstraintLayout questionDescPanel =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionDescPanel == null) {
        break missingId;
      }

      id = R.id.questionDescUbb;
      UbbView questionDescUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (questionDescUbb == null) {
        break missingId;
      }

      // Reuses the root, so this entry needs no search or null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.titlePanel;
      ConstraintLayout titlePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CetExerciseTabQuestionListenItemBinding((ConstraintLayout) rootView, bottomLine,
          optionView, questionDescArrow, questionDescPanel, questionDescUbb, contentLayout,
          titlePanel, titleView);
    }
    // The message carries the resource name of the ID, not its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
