/*
 * Gives typed access to the question activity layout, whose LinearLayout root holds a pad mode
 * button, an ExerciseBar, a QuestionIndexView and an FbViewPager. inflate creates the layout and
 * hands its root to bind. bind also exposes the root a second time as contentLayout. It then
 * requires four children by ID and throws, naming the first one it cannot find.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseQuestionActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, so a change made through either field affects the one
   * view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView padModeBtn;

  @NonNull
  public final ExerciseBar questionBar;

  @NonNull
  public final QuestionIndexView questionIndex;

  @NonNull
  public final FbViewPager viewPager;

  public KaoyanEnglishExerciseQuestionActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView padModeBtn,
      @NonNull ExerciseBar questionBar, @NonNull QuestionIndexView questionIndex,
      @NonNull FbViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.padModeBtn = padModeBtn;
    this.questionBar = questionBar;
    this.questionIndex = questionIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root rather than parent; if
    // attachToParent is true, parent must be non-null because addView runs on it.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionActivityBinding bind(@NonNull View rootView) {
    // The root view itself also serves as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    int id;
    // Lookups run in this order; if pad_mode_btn and view_pager are both absent, id is still
    // R.id.pad_mode_btn when the block is left, so only that one is named.
    missingId: {
      id = R.id.pad_mode_btn;
      ImageView padModeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (padModeBtn == null) {
        break missingId;
      }

      id = R.id.question_bar;
      ExerciseBar questionBar = (ExerciseBar) ViewBindings.findChildViewById(rootView, id);
      if (questionBar == null) {
        break missingId;
      }

      id = R.id.question_index;
      // The same ID name is cast to a TextView in the pad question index layout; here it must be a
      // QuestionIndexView.
      QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once as contentLayout, so both fields
      // refer to one view.
      return new KaoyanEnglishExerciseQuestionActivityBinding((LinearLayout) rootView, contentLayout,
          padModeBtn, questionBar, questionIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
