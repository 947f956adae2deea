/*
 * Binds exercise_pad_activity into a holder with the root ConstraintLayout, an ExerciseBar, a
 * QuestionIndexView, a RecyclerView and a background view behind the title and index. inflate
 * builds the tree and calls bind. bind takes the root itself as container and then looks up four
 * children in a fixed order. A missing child stops binding with an exception that names its
 * resource id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExercisePadActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root, since bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExerciseBar questionBar;

  @NonNull
  public final QuestionIndexView questionIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleAndIndexBg;

  public ExercisePadActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ExerciseBar questionBar,
      @NonNull QuestionIndexView questionIndex, @NonNull RecyclerView recyclerView,
      @NonNull View titleAndIndexBg) {
    this.root = root;
    this.container = container;
    this.questionBar = questionBar;
    this.questionIndex = questionIndex;
    this.recyclerView = recyclerView;
    this.titleAndIndexBg = titleAndIndexBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExercisePadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisePadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exercise_pad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisePadActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root doubles as container, and its cast runs first. A root that is not a
      // ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.question_bar;
      ExerciseBar questionBar = ViewBindings.findChildViewById(rootView, id);
      if (questionBar == null) {
        break missingId;
      }

      id = R.id.question_index;
      QuestionIndexView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_and_index_bg;
      View titleAndIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (titleAndIndexBg == null) {
        break missingId;
      }

      return new ExercisePadActivityBinding((ConstraintLayout) rootView, container, questionBar,
          questionIndex, recyclerView, titleAndIndexBg);
    }
    // id identifies the failing lookup. For example, with question_bar and question_index present
    // but recycler_view absent, the message names the recycler_view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
