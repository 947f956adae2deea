/*
 * Gives direct references to the pull-down refresh layout and recycler view of the section
 * question list fragment layout. Both inflate methods reach bind, which resolves the two children
 * by id and builds the binding only when both exist. A missing child makes bind throw a
 * NullPointerException carrying that id's resource name, so no instance with a null field is
 * handed out.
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

public final class CetExerciseListenCompositeSectionQuestionListFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Accepts any views without checking them; bind performs the existence checks.
   */
  public CetExerciseListenCompositeSectionQuestionListFragmentBinding(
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
  public static CetExerciseListenCompositeSectionQuestionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionQuestionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_section_question_list_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so a parent is required in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionQuestionListFragmentBinding bind(
      @NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pullDownRefreshLayout;
      // pullDownRefreshLayout is checked before recyclerView, so when both are absent the message
      // names pullDownRefreshLayout.
      PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ConstraintLayout,
      // such as a child of the layout.
      return new CetExerciseListenCompositeSectionQuestionListFragmentBinding((ConstraintLayout) rootView,
          pullDownRefreshLayout, recyclerView);
    }
    // The resource name has the form package:id/entry, more readable than the bare id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
