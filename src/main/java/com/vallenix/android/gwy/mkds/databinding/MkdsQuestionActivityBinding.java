/*
 * Binds the mkds_question_activity layout, whose ConstraintLayout root holds an ExerciseBar, a
 * QuestionCountDownView, a QuestionIndexView and an FbViewPager. inflate builds the tree and bind
 * resolves these four children by id, failing on the first one absent, then stores them with the
 * root in a holder of final fields. contentLayout is the root itself rather than a separate child.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionCountDownView;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsQuestionActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from casts of the same root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExerciseBar exerciseBar;

  @NonNull
  public final QuestionCountDownView countDownView;

  @NonNull
  public final QuestionIndexView indexView;

  @NonNull
  public final FbViewPager viewPager;

  public MkdsQuestionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ExerciseBar exerciseBar,
      @NonNull QuestionCountDownView countDownView, @NonNull QuestionIndexView indexView,
      @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.exerciseBar = exerciseBar;
    this.countDownView = countDownView;
    this.indexView = indexView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does any attaching, so bind gets the same
    // root view in both cases.
    View root = inflater.inflate(R.layout.mkds_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkdsQuestionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, ahead of any missing-id error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Ids and field names differ here: question_bar feeds exerciseBar, question_countdown feeds
      // countDownView and question_index feeds indexView, which matters when matching an error
      // message to a field.
      id = R.id.question_bar;
      ExerciseBar exerciseBar = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBar == null) {
        break missingId;
      }

      id = R.id.question_countdown;
      QuestionCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.question_index;
      QuestionIndexView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MkdsQuestionActivityBinding((ConstraintLayout) rootView, contentLayout, exerciseBar, countDownView, indexView, viewPager);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
