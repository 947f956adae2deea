/*
 * Holds typed references to the views of the exercise activity layout: the root ConstraintLayout,
 * the exercise bar, the question index and the view pager. The root is also exposed as
 * contentLayout. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by id and returns a filled binding, or throws an exception naming the first id it
 * could not find.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExerciseBar exerciseBar;

  @NonNull
  public final QuestionIndexView questionIndex;

  @NonNull
  public final ViewPager viewPager;

  public KaoyanEnglishExerciseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ExerciseBar exerciseBar,
      @NonNull QuestionIndexView questionIndex, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.exerciseBar = exerciseBar;
    this.questionIndex = questionIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached by hand and only when asked.
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves the missing view's id for
    // the message. Lookups stop at the first miss, in the order bar, index, pager.
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.question_bar;
      ExerciseBar exerciseBar = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBar == null) {
        break missingId;
      }

      id = R.id.question_index;
      QuestionIndexView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new KaoyanEnglishExerciseActivityBinding((ConstraintLayout) rootView, contentLayout,
          exerciseBar, questionIndex, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
