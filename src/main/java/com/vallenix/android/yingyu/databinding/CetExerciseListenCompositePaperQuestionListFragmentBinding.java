/*
 * Gives direct references to the pull-down refresh layout and the recycler view inside the paper
 * question list fragment layout, so callers need no repeated view lookups. Both inflate overloads
 * end in bind, and a view inflated elsewhere can be passed to bind directly. bind looks up each
 * required child by id and throws, naming the id, as soon as one is absent, so a returned instance
 * has every field non-null.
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

public final class CetExerciseListenCompositePaperQuestionListFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given with no checks; bind is the path that verifies they exist.
   */
  public CetExerciseListenCompositePaperQuestionListFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull PullDownRefreshLayout pullDownRefreshLayout,
      @NonNull RecyclerView recyclerView) {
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
  public static CetExerciseListenCompositePaperQuestionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositePaperQuestionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because the inflater would then return the
    // parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_paper_question_list_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositePaperQuestionListFragmentBinding bind(
      @NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pullDownRefreshLayout;
      // Lookups run in alphabetical order of id name, so if both views are missing the error names
      // pullDownRefreshLayout.
      PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example when bind is handed a child instead of the layout root.
      return new CetExerciseListenCompositePaperQuestionListFragmentBinding((ConstraintLayout) rootView,
          pullDownRefreshLayout, recyclerView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
