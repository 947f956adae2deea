/*
 * Binds the paper tab fragment layout: a recycler view, an UnpracticedView and an FbViewPager
 * under a ConstraintLayout root. Both inflate overloads produce the root and pass it to bind,
 * which resolves each child by id and returns a binding only when all three are found. A missing
 * child stops bind with a NullPointerException naming that id.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.exercise.paper.simulation.UnpracticedView;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListenCompositePaperTabFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view whose layout id is tabView, not recyclerView; code searching the layout for
   * recyclerView will not find it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UnpracticedView unpracticedView;

  @NonNull
  public final FbViewPager viewPager;

  /**
   * Takes views as given with no checks, unlike bind.
   */
  public CetExerciseListenCompositePaperTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull UnpracticedView unpracticedView,
      @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.unpracticedView = unpracticedView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListenCompositePaperTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositePaperTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_paper_tab_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositePaperTabFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go tabView, unpracticedView, viewPager, so with several missing only the earliest
      // in that order is named.
      id = R.id.tabView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.unpracticedView;
      UnpracticedView unpracticedView = (UnpracticedView) ViewBindings.findChildViewById(rootView, id);
      if (unpracticedView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CetExerciseListenCompositePaperTabFragmentBinding((ConstraintLayout) rootView,
          recyclerView, unpracticedView, viewPager);
    }
    // Converts the integer id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
