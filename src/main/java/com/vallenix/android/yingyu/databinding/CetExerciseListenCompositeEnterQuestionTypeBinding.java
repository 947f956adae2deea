/*
 * Binds the cet_exercise_listen_composite_enter_question_type layout: a ConstraintLayout root
 * holding a PullDownRefreshLayout and a RecyclerView. inflate creates the tree and hands its root
 * to bind. bind finds both children by id and builds the binding only if both exist; otherwise it
 * throws with the name of the missing id.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListenCompositeEnterQuestionTypeBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public CetExerciseListenCompositeEnterQuestionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListenCompositeEnterQuestionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositeEnterQuestionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null because addView runs on it next.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_enter_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositeEnterQuestionTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so neither view has to be a direct
      // child. pullDownRefreshLayout is resolved before recyclerView.
      id = R.id.pullDownRefreshLayout;
      PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, because only its descendants
      // were checked above.
      return new CetExerciseListenCompositeEnterQuestionTypeBinding((ConstraintLayout) rootView,
          pullDownRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
