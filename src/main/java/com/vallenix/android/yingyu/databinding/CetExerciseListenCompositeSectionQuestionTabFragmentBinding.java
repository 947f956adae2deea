/*
 * Binds the section question tab fragment layout: a recycler view, an UnpracticedView and an
 * FbViewPager under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks each child by id in a fixed order and returns a binding only when
 * every one is present; the first absent id ends bind with a NullPointerException naming it.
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

public final class CetExerciseListenCompositeSectionQuestionTabFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the layout id tabView; the field name does not match that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UnpracticedView unpracticedView;

  @NonNull
  public final FbViewPager viewPager;

  /**
   * Performs no checks of its own; only bind guarantees the views exist.
   */
  public CetExerciseListenCompositeSectionQuestionTabFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull UnpracticedView unpracticedView, @NonNull FbViewPager viewPager) {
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
  public static CetExerciseListenCompositeSectionQuestionTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionQuestionTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root even when the caller
    // asks to attach.
    View root = inflater.inflate(R.layout.cet_exercise_listen_composite_section_question_tab_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListenCompositeSectionQuestionTabFragmentBinding bind(
      @NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is tabView, unpracticedView, viewPager, which decides which id is reported when more
      // than one is absent.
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CetExerciseListenCompositeSectionQuestionTabFragmentBinding((ConstraintLayout) rootView,
          recyclerView, unpracticedView, viewPager);
    }
    // The package:id/entry name lets the failure be matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
