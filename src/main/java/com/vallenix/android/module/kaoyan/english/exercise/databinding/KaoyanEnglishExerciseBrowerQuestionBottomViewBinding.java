/*
 * Wraps the browse question bottom-view layout. Its root LinearLayout is the only bound view and
 * is exposed both as rootView and as bottomLayout. The inflate overloads build the layout and hand
 * its root to bind, which needs no child lookups.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;

public final class KaoyanEnglishExerciseBrowerQuestionBottomViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  public KaoyanEnglishExerciseBrowerQuestionBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseBrowerQuestionBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseBrowerQuestionBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but attached only on request; passing a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_brower_question_bottom_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseBrowerQuestionBottomViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below.
    // The cast throws ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout bottomLayout = (LinearLayout) rootView;

    return new KaoyanEnglishExerciseBrowerQuestionBottomViewBinding((LinearLayout) rootView,
        bottomLayout);
  }
}
