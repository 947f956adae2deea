/*
 * Gives typed access to the question bottom layout: a ViewPager and two TabLayouts under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind requires all
 * three children by ID and builds the binding, or throws naming the first ID that has no view.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseQuestionBottomViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager questionViewpager;

  @NonNull
  public final TabLayout questionsTab;

  /**
   * A second, separate TabLayout; bind requires it just as strictly as questionsTab, so a layout
   * without questions_tab2 fails to bind.
   */
  @NonNull
  public final TabLayout questionsTab2;

  public KaoyanEnglishExerciseQuestionBottomViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ViewPager questionViewpager, @NonNull TabLayout questionsTab,
      @NonNull TabLayout questionsTab2) {
    this.rootLayout = rootLayout;
    this.questionViewpager = questionViewpager;
    this.questionsTab = questionsTab;
    this.questionsTab2 = questionsTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root as the return value; attaching
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_question_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseQuestionBottomViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The ViewPager is checked first; if only questions_tab2 is absent, both earlier lookups
    // succeed and id is R.id.questions_tab2 when the block is left.
    missingId: {
      id = R.id.question_viewpager;
      ViewPager questionViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (questionViewpager == null) {
        break missingId;
      }

      id = R.id.questions_tab;
      TabLayout questionsTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsTab == null) {
        break missingId;
      }

      id = R.id.questions_tab2;
      // Cast to TabLayout from this app's own tablayout package, so the view under questions_tab2
      // must be of that class.
      TabLayout questionsTab2 = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsTab2 == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root to be a LinearLayout.
      return new KaoyanEnglishExerciseQuestionBottomViewBinding((LinearLayout) rootView,
          questionViewpager, questionsTab, questionsTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
