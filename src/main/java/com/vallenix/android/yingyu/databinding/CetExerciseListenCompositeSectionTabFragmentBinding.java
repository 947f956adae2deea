/*
 * Holds references to the pull-down refresh layout and recycler view of the section tab fragment
 * layout. Both inflate methods end in bind. bind looks up the two children by id and returns a
 * binding only when both are found. A missing child makes bind throw a NullPointerException with
 * that id's resource name, so callers can use both fields without null checks.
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

public final class CetExerciseListenCompositeSectionTabFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views as passed; existence is checked only in bind.
   */
  public CetExerciseListenCompositeSectionTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout,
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
  public static CetExerciseListenCompositeSectionTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_section_tab_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionTabFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in alphabetical order, so pullDownRefreshLayout is reported first when both views
      // are missing.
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CetExerciseListenCompositeSectionTabFragmentBinding((ConstraintLayout) rootView,
          pullDownRefreshLayout, recyclerView);
    }
    // getResourceName yields a package:id/entry string for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
