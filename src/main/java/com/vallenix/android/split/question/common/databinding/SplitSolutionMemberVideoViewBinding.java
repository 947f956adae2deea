/*
 * Binds split_solution_member_video_view, a ConstraintLayout root that wraps a nested
 * ConstraintLayout and a FrameLayout. inflate produces the root, and bind resolves both children
 * by id. If either is absent, bind throws a NullPointerException with the resource name of the
 * first one not found.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberVideoViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id under the root, unlike the containerLayout fields in the other bindings here,
   * which alias the root itself.
   */
  @NonNull
  public final ConstraintLayout memberVideoWrapper;

  @NonNull
  public final FrameLayout memberContainer;

  public SplitSolutionMemberVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout memberVideoWrapper, @NonNull FrameLayout memberContainer) {
    this.rootView = rootView;
    this.memberVideoWrapper = memberVideoWrapper;
    this.memberContainer = memberContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMemberVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMemberVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, is bound; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.split_solution_member_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMemberVideoViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.member_video_wrapper;
      // findChildViewById skips the root itself, so member_video_wrapper must sit on a descendant
      // even though it is a ConstraintLayout like the root.
      ConstraintLayout memberVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (memberVideoWrapper == null) {
        break missingId;
      }

      id = R.id.solution_member_container;
      FrameLayout memberContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new SplitSolutionMemberVideoViewBinding((ConstraintLayout) rootView,
          memberVideoWrapper, memberContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
