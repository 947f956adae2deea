/*
 * Holds typed references to the views of the kaoyan_english_exercise_solution_activity layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by ID and constructs the holder only when all four are
 * found. Otherwise it throws a NullPointerException naming the first missing ID. The root is
 * stored twice, as rootView and as contentLayout, so both fields point at the same LinearLayout.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.ActionBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseSolutionActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child with its
   * own ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QuestionIndexView questionIndex;

  @NonNull
  public final ActionBar solutionBar;

  @NonNull
  public final FbViewPager solutionViewPager;

  @NonNull
  public final TextView title;

  public KaoyanEnglishExerciseSolutionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull QuestionIndexView questionIndex,
      @NonNull ActionBar solutionBar, @NonNull FbViewPager solutionViewPager,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.questionIndex = questionIndex;
    this.solutionBar = solutionBar;
    this.solutionViewPager = solutionViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is left false and done by addView below, so bind always receives the layout's own
    // root rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_solution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionActivityBinding bind(@NonNull View rootView) {
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // Each step stores the ID before looking it up, so when a lookup returns null and breaks out
    // of the block, id still names that view. For example, if solution_bar is absent but
    // questionIndex was found, id holds R.id.solution_bar and that name is reported.
    missingId: {
      id = R.id.question_index;
      QuestionIndexView questionIndex = (QuestionIndexView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.solution_bar;
      ActionBar solutionBar = (ActionBar) ViewBindings.findChildViewById(rootView, id);
      if (solutionBar == null) {
        break missingId;
      }

      id = R.id.solution_view_pager;
      FbViewPager solutionViewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (solutionViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KaoyanEnglishExerciseSolutionActivityBinding((LinearLayout) rootView, contentLayout,
          questionIndex, solutionBar, solutionViewPager, title);
    }
    // Reached only by a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
